package com.galtemex.FotoGridFotoKolase;

public class AllStaticData {
    public static int BackgroundImage = R.drawable.background_image;
}
