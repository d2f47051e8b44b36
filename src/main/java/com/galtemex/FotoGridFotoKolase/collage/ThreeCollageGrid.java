/*
 * Grid of eight three-photo collage layouts that leads into a multi-select gallery and then to the
 * frame editor. onCreate prepares the fullscreen window, toolbar, background, banner ad, and the
 * theme and option objects that GalleryFinal needs. Each tap saves its position, rebuilds and
 * registers the core config, and asks for photos. The shared callback collects the chosen file
 * paths and starts ThreeCollageFrame with them and the saved position. CurrentPosition is the only
 * link between the tap and the later callback.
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

/**
 * Three-photo version of the collage grid. Tapping a thumbnail records its index and passes a
 * request to GalleryFinal. On success it starts ThreeCollageFrame with the returned paths and that index.
 */
public class ThreeCollageGrid extends AppCompatActivity {

    /**
     * Shows the app-wide AllStaticData.BackgroundImage, set in onCreate.
     */
    ImageView BackgroundBlurLayer;
    private AdView adView;
    Toolbar toolbar;

    /**
     * The request code is fixed at 1000 in onCreate and is not checked when results arrive.
     * CurrentPosition is null until a thumbnail is tapped, and only the tap path leads to the
     * callback that reads it.
     */
    Integer RequestCodeForImage,CurrentPosition;
    String[] Path;

    ImageLoader imageloader;
    ThemeConfig theme;
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    GlidePauseOnScrollListener pauseOnScrollListener;
    /**
     * Eight layout thumbnails; the grid shows them in array order, so a tapped position from 0 to
     * 7 indexes straight into this array.
     */
    public Integer[] mThumbIds = {
            R.drawable.thumb_collage_3_1,
            R.drawable.thumb_collage_3_2,
            R.drawable.thumb_collage_3_3,
            R.drawable.thumb_collage_3_4,
            R.drawable.thumb_collage_3_5,
            R.drawable.thumb_collage_3_6,
            R.drawable.thumb_collage_3_7,
            R.drawable.thumb_collage_3_8

    };

    /**
     * Reused across picks and refilled by the callback each time; it is only non-null after
     * onCreate.
     */
    private List<PhotoInfo> mPhotoList;

    /**
     * Handles every gallery result from this screen, whichever request code comes back.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode,
                                     List<PhotoInfo> resultList) {
            // A null list leaves the user here. An empty list is not filtered out and would start
            // the frame screen with no paths.
            if (resultList != null){
                // Clearing before adding keeps only the current pick: choosing 3 photos and then 2
                // leaves exactly 2 in the list.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                String[] imagePath = new String[mPhotoList.size()];
                // Converts each PhotoInfo to its file path in the returned order, so imagePath[i]
                // comes from the i-th photo.
                for (int i=0;i<imagePath.length;i++){
                    imagePath[i] = mPhotoList.get(i).getPhotoPath();
                }
                // The target gets the layout index as "Position" and the paths as "Path".
                Intent intent = new Intent(getApplicationContext(),ThreeCollageFrame.class);
                intent.putExtra("Position",CurrentPosition);
                intent.putExtra("Path",imagePath);
                startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode,
                                     String errorMsg) {
            // The error text from the library is shown briefly, and nothing else happens.
            Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features are requested before setContentView, as Android requires; fullscreen
        // hides the status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_three);
        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Installs the toolbar as the action bar first, so the title and up-arrow calls below
        // operate on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tiga Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BackgroundBlurLayer = findViewById(R.id.BackgroundBlurLayer);
        BackgroundBlurLayer.setImageResource(AllStaticData.BackgroundImage);

        adView = findViewById(R.id.adView);
        // Builds an ad request that registers the id from the test_device_id resource as a test
        // device, then loads the banner into adView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device_id)).build();
        adView.loadAd(adRequest);

        RequestCodeForImage = 1000; // Set Request Code For Gallery Action
        // The theme is created once and shared by every CoreConfig built on a tap.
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

        // Initialized before the grid becomes clickable, so the callback always has a list to
        // clear.
        mPhotoList = new ArrayList<>();

        GridView gridview = findViewById(R.id.art_grid_view);
        // Draws mThumbIds in order, tying each grid position to one layout index.
        gridview.setAdapter(new ImageAdapter(getApplicationContext(), mThumbIds));



        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Saved first because the callback runs later and needs to know which layout
                // started the request.
                CurrentPosition = position;
                // The config is rebuilt per tap and registered with GalleryFinal before the request is
                // issued.
                coreConfig = new CoreConfig.Builder(getApplicationContext(), imageloader, theme)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(new GlidePauseOnScrollListener(false,true))
                        .build();
                GalleryFinal.init(coreConfig);
                // Asks for multi-select with 3 as the count argument, matching the three-photo
                // layouts; mOnHanlderResultCallback receives the outcome.
                GalleryFinal.openGalleryMuti(RequestCodeForImage, 3, mOnHanlderResultCallback);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so the menu can be shown; it is left empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity, and the event is still forwarded to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
