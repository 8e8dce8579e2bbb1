package com.rennorel.help;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Finger drags on the pull-to-refresh views, reading list rows, and extra merchants for paging. */
public abstract class ScreenDriver extends AppTestBase {

    /** Drags the view by dy pixels (down, move, up) as a finger would: dy > 0 pulls down, dy < 0 pulls up. */
    static void drag(View v, float dy) {
        // Runs pending work first, so the drag starts from a settled view.
        idle();
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // Offsets run 0, dy/2, dy, dy: the moves go halfway, then all the way, and UP repeats
            // the last point. Events are 20 ms apart.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
    }

    /** A finger's tap on the list's first row as shown, without running what it posts. */
    static void tapFirstRow(ListView list) {
        // getChildAt counts the shown children, so skipping the headers gives the first data row.
        // With no row shown it is null and the next line throws.
        View row = list.getChildAt(list.getHeaderViewsCount());
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP fall 10 ms apart at one point, so the list sees a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Scrolls the list to its last row and pulls up. */
    static void pullUp(View ptr, ListView list) {
        // Brings the last row into view, so the pull-up reaches the end instead of scrolling the
        // list.
        list.setSelection(list.getCount() - 1);
        drag(ptr, -400);
    }

    /** The text the list's row at position shows in the view with this id. */
    static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The stub server's merchant table (its state, which the tests may add to). */
    List<JSONObject> merchants() throws Exception {
        return table("merchants");
    }

    /** Adds a merchant "商户id" to the stub's table with one order daysAgo, or none if daysAgo is null. */
    void addMerchant(int id, Integer daysAgo, int amount) throws Exception {
        List<JSONObject> orders = new ArrayList<>();
        if (daysAgo != null) {
            JSONObject o = new JSONObject();
            // The date is today minus daysAgo, so 10 lies inside 30 days but outside 7 on any run
            // date.
            o.put("date", LocalDate.now().minusDays(daysAgo).toString());
            o.put("amount", amount);
            orders.add(o);
        }
        JSONObject m = new JSONObject();
        m.put("id", id);
        m.put("sname", "商户" + id);
        m.put("orders", orders);
        merchants().add(m);
    }
}
