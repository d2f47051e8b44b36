package com.galtemex.FotoGridFotoKolase.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toolbar;

import cn.finalteam.galleryfinal.PickerActivity;

import com.bumptech.glide.Glide;
import com.galtemex.FotoGridFotoKolase.R;
import com.galtemex.FotoGridFotoKolase.gellery_action.GlidePauseOnScrollListener;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollageGridTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Photo n is a PNG 20 + n pixels wide, so a decoded cell tells which photo it shows. */
    private String[] writePhotos(int count) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String[] paths = new String[count];
        for (int n = 0; n < count; n++) {
            File file = new File(dir, "photo" + n + ".png");
            ImageIO.write(new BufferedImage(20 + n, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            paths[n] = file.getPath();
        }
        return paths;
    }

    private Activity launch(String label) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (label.contentEquals(info.loadLabel(app.getPackageManager()))) {
                Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                return Robolectric.buildActivity(type, main.setClassName(app, info.activityInfo.name)).setup().get();
            }
        }
        throw new AssertionError("no launcher entry " + label);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Activity tapThumbnail(Activity grid, int position) {
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        thumbs.performItemClick(null, position, position);
        Intent next = shadowOf(grid).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(PickerActivity.class.getName(), next.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PickerActivity.class, next).setup().get();
        idle();
        return picker;
    }

    private static void pick(Activity picker, int... photos) {
        GridView grid = (GridView) content(picker).getChildAt(1);
        for (int n : photos) {
            grid.performItemClick(grid.getChildAt(n), n, n);
        }
    }

    /** Goes from the launcher entry through the picker, photos picked last first, to the frame of arrangement k. */
    private void collage(String label, Class<? extends Activity> frameType, int k, int[][] cells) throws Exception {
        String[] paths = writePhotos(cells.length + 1);
        Activity grid = launch(label);
        assertEquals(label, grid.getActionBar().getTitle());
        assertNotNull(((Toolbar) grid.findViewById(R.id.tool_bar)).getNavigationIcon());
        assertNotNull(((ImageView) grid.findViewById(R.id.BackgroundBlurLayer)).getDrawable());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.adView).getVisibility());
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        assertEquals(8, thumbs.getAdapter().getCount());
        assertNotNull(((ImageView) thumbs.getChildAt(0)).getDrawable());
        Activity picker = tapThumbnail(grid, k);
        GridView photos = (GridView) content(picker).getChildAt(1);
        assertEquals(paths.length, photos.getAdapter().getCount());
        int[] order = new int[cells.length];
        for (int n = 0; n < order.length; n++) {
            order[n] = order.length - 1 - n;
        }
        pick(picker, order);
        content(picker).getChildAt(0).performClick();
        assertTrue(picker.isFinishing());

        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(frameType.getName(), intent.getComponent().getClassName());
        Activity frame = Robolectric.buildActivity(frameType, intent).setup().get();
        ViewGroup collage = content(frame);
        int side = Math.min(collage.getResources().getDisplayMetrics().widthPixels,
                collage.getResources().getDisplayMetrics().heightPixels);
        assertEquals(cells.length, collage.getChildCount());
        for (int n = 0; n < cells.length; n++) {
            ImageView cell = (ImageView) collage.getChildAt(n);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cell.getLayoutParams();
            assertEquals(side * cells[n][0] / 6, params.leftMargin, 3);
            assertEquals(side * cells[n][1] / 6, params.topMargin, 3);
            assertEquals(side * (cells[n][2] - cells[n][0]) / 6, params.width, 5);
            assertEquals(side * (cells[n][3] - cells[n][1]) / 6, params.height, 5);
            assertEquals(20 + order[n], ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void twoPhotoCollage() throws Exception {
        collage("Dua Frame", TwoCollageFrame.class, 2, new int[][]{{0, 0, 4, 6}, {4, 0, 6, 6}});
    }

    @Test
    public void threePhotoCollage() throws Exception {
        collage("Tiga Frame", ThreeCollageFrame.class, 5,
                new int[][]{{0, 0, 3, 3}, {3, 0, 6, 3}, {0, 3, 6, 6}});
    }

    @Test
    public void sixPhotoCollage() throws Exception {
        collage("Enam Frame", SixCollageFrame.class, 7, new int[][]{
                {0, 0, 2, 2}, {2, 0, 4, 2}, {4, 0, 6, 2}, {0, 2, 2, 4}, {0, 4, 2, 6}, {2, 2, 6, 6}});
    }

    @Test
    public void upArrowClosesGrid() throws Exception {
        Activity grid = launch("Enam Frame");
        Toolbar toolbar = grid.findViewById(R.id.tool_bar);
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            if (toolbar.getChildAt(n) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(n).performClick();
            }
        }
        assertTrue(grid.isFinishing());
    }

    @Test
    public void pickerFailureShowsToastAndOpensNothing() throws Exception {
        Activity grid = launch("Tiga Frame");
        assertNull(tapThumbnail(grid, 0));
        assertEquals("No photos in the Pictures folder", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void pickerShowsPhotosRefusesTapsBeyondCountAndUnselects() throws Exception {
        String[] paths = writePhotos(4);
        Activity grid = launch("Dua Frame");
        Activity picker = tapThumbnail(grid, 0);
        ImageView first = (ImageView) ((GridView) content(picker).getChildAt(1)).getChildAt(0);
        for (int wait = 0; wait < 100 && first.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(first.getDrawable());
        pick(picker, 0, 1, 2);
        assertEquals("At most 2 photos", ShadowToast.getTextOfLatestToast());
        pick(picker, 0, 3);
        content(picker).getChildAt(0).performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("Position", -1));
        assertEquals(java.util.Arrays.asList(paths[1], paths[3]), java.util.Arrays.asList(intent.getStringArrayExtra("Path")));
    }

    @Test
    public void flingPausesGlideAndIdleResumes() throws Exception {
        writePhotos(1);
        Activity picker = tapThumbnail(launch("Dua Frame"), 0);
        GridView photos = (GridView) content(picker).getChildAt(1);
        new GlidePauseOnScrollListener(false, true).onScrollStateChanged(photos, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        assertFalse(Glide.with(picker).isPaused());
        photos.fling(3000);
        assertTrue(Glide.with(picker).isPaused());
        idle();
        assertFalse(Glide.with(picker).isPaused());
    }

    @Test
    public void emptyPathOpensFrameOfPlaceholders() {
        Intent intent = new Intent(app, ThreeCollageFrame.class).putExtra("Path", new String[0]).putExtra("Position", 4);
        ViewGroup collage = content(Robolectric.buildActivity(ThreeCollageFrame.class, intent).setup().get());
        assertEquals(3, collage.getChildCount());
        assertNull(((ImageView) collage.getChildAt(0)).getDrawable());
        assertNotNull(collage.getChildAt(0).getBackground());
    }
}
