/*
 * Screen where the user taps one of eight two-photo collage thumbnails and then picks photos for
 * it. onCreate sets the fullscreen window, the toolbar with an up arrow, the background, a banner
 * ad, and the GalleryFinal theme and picker options, then fills the grid. Every tap stores its
 * index, re-registers a fresh core config with GalleryFinal and opens the multi-select gallery.
 * The result callback maps the picked photos to paths and opens TwoCollageFrame with those paths
 * and the stored index.
 */
package com.galtemex.FotoGridFotoKolase.collage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galtemex.FotoGridFotoKolase.AllStaticData;
import com.galtemex.FotoGridFotoKolase.ImageAdapter;
import com.galtemex.FotoGridFotoKolase.R;
import com.galtemex.FotoGridFotoKolase.gellery_action.GlideImageLoader;
import com.galtemex.FotoGridFotoKolase.gellery_action.GlidePauseOnScrollListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TwoCollageGrid extends AppCompatActivity {

    ImageView BackgroundBlurLayer;
    private AdView adView;
    Toolbar toolbar;

    /**
     * RequestCodeForImage is set to 1000 and ignored by the callback. CurrentPosition is null
     * until a tap and is read by the callback only after a tap has opened the gallery.
     */
    Integer RequestCodeForImage,CurrentPosition;
    ImageLoader imageloader;
    ThemeConfig theme;
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    GlidePauseOnScrollListener pauseOnScrollListener;
    /**
     * Layout thumbnails in grid order; a tapped position p from 0 to 7 refers to mThumbIds[p] and
     * is sent as "Position".
     */
    public Integer[] mThumbIds = {
            R.drawable.thumb_collage_2_1,
            R.drawable.thumb_collage_2_2,
            R.drawable.thumb_collage_2_3,
            R.drawable.thumb_collage_2_4,
            R.drawable.thumb_collage_2_5,
            R.drawable.thumb_collage_2_6,
            R.drawable.thumb_collage_2_7,
            R.drawable.thumb_collage_2_8

    };
    /**
     * Receives each gallery result in turn; it exists from onCreate onward.
     */
    private List<PhotoInfo> mPhotoList;

    /**
     * A single callback serves every tap, and it does not distinguish request codes.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode,
                                     List<PhotoInfo> resultList) {
            // A null result keeps the user here. An empty one still launches the frame screen with
            // a zero-length path array.
            if (resultList != null){
                // Emptied first so only the newest pick remains; selecting 2 photos and later 1
                // leaves 1.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                String[] imagePath = new String[mPhotoList.size()];
                // Collects file paths in the order the library returned them, one per PhotoInfo.
                for (int i=0;i<imagePath.length;i++){
                    imagePath[i] = mPhotoList.get(i).getPhotoPath();
                }
                // The order of the two putExtra calls does not matter; both extras travel together
                // to TwoCollageFrame.
                Intent intent = new Intent(getApplicationContext(),TwoCollageFrame.class);
                intent.putExtra("Path",imagePath);
                intent.putExtra("Position",CurrentPosition);
                startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode,
                                     String errorMsg) {
            // Shows the failure message from the library as a short toast and stays on the grid.
            Toast.makeText(getApplicationContext(),
                    errorMsg,
                    Toast.LENGTH_SHORT
            )
                    .show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, which Android requires for window features; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_two);
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Makes the toolbar the action bar so the title and up arrow set below appear on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Dua Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BackgroundBlurLayer = findViewById(R.id.BackgroundBlurLayer);
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

        adView = findViewById(R.id.adView);
        // Marks the id from the test_device_id resource as an ad test device, then requests the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device_id)).build();
        adView.loadAd(adRequest);

        RequestCodeForImage = 1000; // Set Request Code For Gallery Action


        // Looked up early, but it gets its adapter and click listener only after the configs and
        // mPhotoList exist.
        GridView gridview = findViewById(R.id.art_grid_view);
        // Created once and reused by every per-tap CoreConfig.
        theme = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .b(getApplicationContext().getResources().getDrawable(R.drawable.background_image))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK)
                .build();
        imageloader = new GlideImageLoader();
        pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        // Gallery picker options
        functionConfig = new FunctionConfig.Builder()
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false)
                .build();

        mPhotoList = new ArrayList<>();

        // Shows mThumbIds, so each grid position matches an array index.
        gridview.setAdapter(new ImageAdapter(getApplicationContext(), mThumbIds));



        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored before the gallery opens so the later callback can pass the tapped layout
                // on.
                CurrentPosition = position;
                // Rebuilt and registered with GalleryFinal on every tap, before the request.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageloader, theme)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false,true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Opens multi-select with 2 as the count argument, matching the two-photo layouts;
                // results go to mOnHanlderResultCallback.
                GalleryFinal.openGalleryMuti(RequestCodeForImage, 2, mOnHanlderResultCallback);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True lets the options menu display, though nothing is added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Closes the screen when the toolbar's up arrow is pressed, then still defers to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
