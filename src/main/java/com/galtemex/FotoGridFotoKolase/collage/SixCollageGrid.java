/*
 * Lets the user pick one of eight six-photo collage layouts from a grid, then choose photos for
 * it. onCreate sets up a fullscreen window, the toolbar, the background, a banner ad, and the
 * GalleryFinal theme and picker options, then wires up the grid's click listener. A tap stores the
 * grid index in CurrentPosition and opens the multi-select gallery with the shared result
 * callback. On success the callback turns the returned PhotoInfo list into a path array and
 * launches SixCollageFrame with both. The callback reads CurrentPosition, so the tap has to set it
 * before the gallery opens.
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
import android.widget.LinearLayout;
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

/**
 * Shows eight six-photo collage thumbnails. Tapping one records its index, then hands a gallery
 * request and a result callback to GalleryFinal. The callback starts SixCollageFrame with the chosen paths
 * and that index.
 */
public class SixCollageGrid extends AppCompatActivity {

    /**
     * Filled in onCreate from the shared AllStaticData.BackgroundImage resource, so every grid
     * screen shows the same background.
     */
    ImageView BackgroundBlurLayer;
    LinearLayout layout;
    private AdView adView;
    Toolbar toolbar;

    /**
     * RequestCodeForImage is set to 1000 in onCreate and echoed back to the callback, which
     * ignores it. CurrentPosition stays null until the first tap, and the callback only reads it
     * after a tap has opened the gallery.
     */
    Integer RequestCodeForImage,CurrentPosition;
    ImageLoader imageloader;
    ThemeConfig theme;
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    GlidePauseOnScrollListener pauseOnScrollListener;
    /**
     * Drawable ids for the eight layouts, in grid order: the cell at position p shows
     * mThumbIds[p], and that p (0 to 7) is what gets sent on as "Position".
     */
    public Integer[] mThumbIds = {
            R.drawable.thumb_collage_6_1,
            R.drawable.thumb_collage_6_2,
            R.drawable.thumb_collage_6_3,
            R.drawable.thumb_collage_6_4,
            R.drawable.thumb_collage_6_5,
            R.drawable.thumb_collage_6_6,
            R.drawable.thumb_collage_6_7,
            R.drawable.thumb_collage_6_8

    };
    /**
     * Holds the latest gallery result. It is created in onCreate, so the callback relies on
     * onCreate having run first.
     */
    private List<PhotoInfo> mPhotoList;

    /**
     * One callback is shared by every tap. It never checks the request code, so every success from
     * GalleryFinal is handled the same way.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode,
                                     List<PhotoInfo> resultList) {
            // A null result does nothing and leaves the user on this screen. An empty list still
            // passes this check, builds a zero-length path array and starts the frame screen.
            if (resultList != null){
                // The list is cleared first so a second pick replaces the earlier photos instead
                // of adding to them; picking 6 photos and then 4 leaves 4.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                String[] imagePath = new String[mPhotoList.size()];
                // Copies each photo's file path in the order the library returned them, so
                // imagePath[i] comes from the i-th PhotoInfo.
                for (int i=0;i<imagePath.length;i++){
                    imagePath[i] = mPhotoList.get(i).getPhotoPath();
                }
                // An explicit intent to SixCollageFrame carries the tapped index under "Position"
                // and the path array under "Path".
                Intent intent = new Intent(getApplicationContext(),SixCollageFrame.class);
                intent.putExtra("Position",CurrentPosition);
                intent.putExtra("Path",imagePath);
                startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode,
                                     String errorMsg) {
            // On failure the library's message is shown as a short toast and no screen is started.
            Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title request and the fullscreen flag both come before setContentView, because
        // requestWindowFeature must be called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_six);
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Installs the toolbar as the action bar, so the getSupportActionBar calls below return
        // it; the up arrow they enable is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Enam Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BackgroundBlurLayer = findViewById(R.id.BackgroundBlurLayer);
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

        adView = findViewById(R.id.adView);
        // Registers the id from the test_device_id string resource as an AdMob test device, then
        // loads the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device_id)).build();
        adView.loadAd(adRequest);

        RequestCodeForImage = 1000; // Set Request Code For Gallery Action
        // Built once here and reused by the CoreConfig that each tap creates.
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

        // Created before the click listener is attached, so no tap can reach the callback while
        // the list is null.
        mPhotoList = new ArrayList<PhotoInfo>();


        GridView gridview = findViewById(R.id.art_grid_view);
        // The adapter draws mThumbIds, so grid positions line up with the array indexes that are
        // later passed on.
        gridview.setAdapter(new ImageAdapter(getApplicationContext(), mThumbIds));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Stored before the gallery opens because the asynchronous callback reads it later
                // to tell the frame screen which layout was tapped.
                CurrentPosition = position;
                // The config is rebuilt on every tap and passed to GalleryFinal before the request call
                // below.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageloader, theme)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false,true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Opens multi-select with 6 as the count argument, matching the six-photo layouts;
                // the result comes back through mOnHanlderResultCallback.
                GalleryFinal.openGalleryMuti(RequestCodeForImage, 6, mOnHanlderResultCallback);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be displayed, although no items are added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen; the event is still passed on to the
        // superclass handler afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
