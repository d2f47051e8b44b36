package com.galtemex.FotoGridFotoKolase.collage;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One square collage: photo n of the "Path" extra goes into cell n of the arrangement that the
 * "Position" extra picks. Cells are {left, top, right, bottom} in sixths of the square.
 */
abstract class CollageFrame extends AppCompatActivity {
    private static final int GAP = 2;
    private final int[][][] arrangements;

    CollageFrame(int[][][] arrangements) {
        this.arrangements = arrangements;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] path = getIntent().getStringArrayExtra("Path");
        int[][] cells = arrangements[getIntent().getIntExtra("Position", 0)];
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels);
        FrameLayout collage = new FrameLayout(this);
        for (int n = 0; n < cells.length; n++) {
            int[] cell = cells[n];
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    side * (cell[2] - cell[0]) / 6 - 2 * GAP, side * (cell[3] - cell[1]) / 6 - 2 * GAP);
            params.leftMargin = side * cell[0] / 6 + GAP;
            params.topMargin = side * cell[1] / 6 + GAP;
            ImageView cellView = new ImageView(this);
            cellView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (path != null && n < path.length) {
                cellView.setImageBitmap(BitmapFactory.decodeFile(path[n]));
            } else {
                cellView.setBackgroundColor(Color.GRAY);
            }
            collage.addView(cellView, params);
        }
        setContentView(collage);
    }
}
