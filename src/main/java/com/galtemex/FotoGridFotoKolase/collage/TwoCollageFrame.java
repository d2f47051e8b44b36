package com.galtemex.FotoGridFotoKolase.collage;

public class TwoCollageFrame extends CollageFrame {
    public TwoCollageFrame() {
        super(new int[][][]{
                {{0, 0, 3, 6}, {3, 0, 6, 6}},
                {{0, 0, 6, 3}, {0, 3, 6, 6}},
                {{0, 0, 4, 6}, {4, 0, 6, 6}},
                {{0, 0, 6, 4}, {0, 4, 6, 6}},
                {{0, 0, 2, 6}, {2, 0, 6, 6}},
                {{0, 0, 6, 2}, {0, 2, 6, 6}},
                {{0, 0, 5, 6}, {5, 0, 6, 6}},
                {{0, 0, 6, 5}, {0, 5, 6, 6}}
        });
    }
}
