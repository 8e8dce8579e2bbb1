package com.rennorel.help;

import static android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.alibaba.fastjson.*;
import com.rennorel.help.utils.MemberUtil;

import org.robolectric.Robolectric;

import java.io.*;
import java.net.*;
import java.util.*;

/** Test helpers: the device's gallery, real image files, server look-ups, what views show. */
public class Kit {
    /**
     * Masked to the top 4 bits of each channel, as centre() does, so small JPEG colour shifts
     * still compare equal; red becomes 0xF00000.
     */
    static final int RED = Color.RED & 0xF0F0F0, BLUE = Color.BLUE & 0xF0F0F0; // as centre() reads them

    /** MediaStore (authority "media") with image rows: row id n is paths[n - 1]. */
    public static class Media extends ContentProvider {
        /**
         * Index n - 1 holds row id n, so ids start at 1 and follow the order images are added.
         */
        static final List<String> paths = new ArrayList<>();

        static void install() {
            paths.clear();
            // Registered under "media", the authority of MediaStore URIs, so the app's gallery
            // queries reach it.
            Robolectric.buildContentProvider(Media.class).create("media");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            // More than three path segments means one row is asked for: external/images/media has
            // three, and an id makes four.
            long one = uri.getPathSegments().size() > 3 ? ContentUris.parseId(uri) : 0;
            for (int id = paths.size(); id >= 1; id--) { // newest first
                // An id of 0 means every row.
                if (one != 0 && one != id) continue;
                MatrixCursor.RowBuilder row = c.newRow();
                // Only _data and _id carry values; any other column asked for reads 0.
                for (String col : projection) row.add("_data".equals(col) ? paths.get(id - 1) : "_id".equals(col) ? id : 0);
            }
            return c;
        }

        /** "scan_file", asked for a camera's output file: hands back the file's own URI. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Method and extras are ignored; the path comes back as a file URI.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Writes a one-colour image (PNG for .png, else JPEG). */
    static File image(File file, int color) throws IOException {
        // At 40x30 the centre pixel is (20, 15).
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 affects only JPEG, whose lossy colours are why centre() masks.
            b.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Writes an image and adds it to the gallery; returns its content URI. */
    static Uri galleryImage(File file, int color) throws IOException {
        Media.paths.add(image(file, color).getPath());
        // The row id is the list's new size, matching query's numbering: the third image is id 3.
        return ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, Media.paths.size());
    }

    /** The server's reply body to the logged-in user, or null unless 200. */
    static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The logged-in session goes in the Authorization header.
        c.setRequestProperty("Authorization", MemberUtil.cookie);
        // A reply other than 200 gives null without reading its body; try-with-resources accepts a
        // null resource.
        try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : null) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The content of the server's reply to an API path. */
    static JSONObject api(String path) throws IOException {
        // The base URL must end with a slash, since the path is appended straight after it.
        // Replies wrap their payload in "content".
        return JSON.parseObject(new String(get(System.getProperty("help.api.base") + "api/v1.0.0/" + path), "UTF-8")).getJSONObject("content");
    }

    /** All the text a view shows, its TextViews' texts joined with "|". */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            // Empty texts are skipped, so the separator never doubles.
            if (!t.isEmpty()) sb.append(sb.length() > 0 ? "|" : "").append(t);
        }
        return sb.toString();
    }

    static String field(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The colour (4 bits a channel) at the centre of the bitmap an ImageView shows, or null. */
    static Integer centre(View v) {
        Object d = ((ImageView) v).getDrawable();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        // Alpha is dropped along with each channel's low 4 bits.
        return b == null ? null : b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xF0F0F0;
    }
}
