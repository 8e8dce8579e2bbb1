package com.rennorel.help;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.*;

import com.rennorel.library.selectimage.SelectImageUtils;
import com.rennorel.library.selectimage.ui.SelectImageActivity;
import com.rennorel.library.selectimage.ui.SelectMultiImageActivity;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.*;

/**
 * Native graphics give real bitmaps, which the gallery files written by Kit are made from.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest extends AppTestBase {
    final List<String> paths = new ArrayList<>(), handed = new ArrayList<>();
    Activity host;

    @Before
    public void gallery() throws Exception {
        // install empties the gallery first, so each test starts with exactly these three images.
        Kit.Media.install();
        for (String name : new String[]{"a.jpg", "b.png", "c.jpeg"}) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            Kit.galleryImage(f, Color.GREEN);
            paths.add(0, f.getPath()); // newest first, as the pickers show them
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void singlePickerHandsTheTappedImageToItsListener() {
        // Storage is granted before the picker opens, so it can list the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SelectImageUtils.selectImage(host, handed::add);
        SelectImageActivity picker = opened(host, SelectImageActivity.class);
        GridView grid = grid(picker);
        assertEquals(3, grid.getChildCount());
        // The single picker shows no tick on its cells.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.item_iv_check).getVisibility());
        // Cell 1 is the second-newest image, which is paths.get(1).
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(paths.subList(1, 2), handed);
    }

    @Test
    public void multiPickerTogglesCellsAndHandsTheTickedPathsInTickOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SelectImageUtils.selectMultiImage(host, handed::addAll);
        SelectMultiImageActivity picker = opened(host, SelectMultiImageActivity.class);
        GridView grid = grid(picker);
        Button ok = (Button) picker.findViewById(R.id.btn_ok);
        // a cell toggles by a tap on it or on its tick
        Object[][] taps = {{2, false, "完成(1)"}, {2, true, "完成"}, {2, true, "完成(1)"}, {0, false, "完成(2)"},
                {1, true, "完成(3)"}, {0, true, "完成(2)"}};
        // Trace: cell 2 is ticked, unticked and ticked again, giving (1); then cell 0 gives (2)
        // and cell 1 gives (3); finally cell 0 is unticked, giving (2). That leaves cell 2 and
        // then cell 1, in the order they were ticked.
        for (Object[] tap : taps) {
            int cell = (Integer) tap[0];
            View view = grid.getChildAt(cell);
            if ((Boolean) tap[1]) {
                view.findViewById(R.id.item_iv_check).performClick();
            } else {
                grid.performItemClick(view, cell, cell);
            }
            idle();
            assertEquals(tap[2], ok.getText().toString());
        }
        ok.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Arrays.asList(paths.get(2), paths.get(1)), handed);
    }

    @Test
    public void pickersAskForStorageAndCloseWhenItIsDenied() {
        SelectImageUtils.selectMultiImage(host, handed::addAll);
        SelectMultiImageActivity multi = opened(host, SelectMultiImageActivity.class);
        // No permission was granted here, so the picker must ask for storage itself.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(multi).getLastRequestedPermission().requestedPermissions[0]);
        multi.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertTrue(multi.isFinishing());

        SelectImageUtils.selectImage(host, handed::add);
        SelectImageActivity single = opened(host, SelectImageActivity.class);
        // Without permission the single picker's grid stays empty.
        assertEquals(0, ((GridView) single.findViewById(R.id.gridView)).getCount());
        single.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertTrue(single.isFinishing());
        // Neither denied picker handed anything to its listener.
        assertTrue(handed.isEmpty());
    }

    /** The picker's grid, laid out. */
    private static GridView grid(Activity picker) {
        idle();
        return (GridView) picker.findViewById(R.id.gridView);
    }
}
