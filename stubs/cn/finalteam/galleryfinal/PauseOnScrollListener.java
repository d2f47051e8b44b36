// Replacement for the gallery picker's pause-on-scroll listener base: pauses on a scroll or fling, resumes when idle.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

public abstract class PauseOnScrollListener implements AbsListView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    public abstract void resume(Context context);

    public abstract void pause(Context context);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            resume(view.getContext());
        } else if (scrollState == SCROLL_STATE_FLING ? pauseOnFling : pauseOnScroll) {
            pause(view.getContext());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
