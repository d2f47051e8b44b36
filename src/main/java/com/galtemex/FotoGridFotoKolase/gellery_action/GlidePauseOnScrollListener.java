package com.galtemex.FotoGridFotoKolase.gellery_action;

import android.content.Context;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.bumptech.glide.Glide;

public class GlidePauseOnScrollListener extends PauseOnScrollListener {
    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }
}
