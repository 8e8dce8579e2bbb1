// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): query, form or multipart
// parameters and headers of one request, written onto an HttpURLConnection by HttpUtils.
package com.lidroid.xutils.http;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<String[]> queryParams = new ArrayList<>();
    private final List<String[]> bodyParams = new ArrayList<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();

    /**
     * A second header with the same name replaces the first here, whereas xUtils 2's addHeader
     * keeps both and leaves replacing to setHeader.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addQueryStringParameter(String name, String value) {
        if (value != null) {
            queryParams.add(new String[]{name, value});
        }
    }

    public void addBodyParameter(String name, String value) {
        if (value != null) {
            bodyParams.add(new String[]{name, value});
        }
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        if (file == null) {
            throw new IllegalArgumentException("File may not be null");
        }
        fileParams.put(name, file);
        fileTypes.put(name, mimeType);
    }

    public String withQuery(String url) {
        return queryParams.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + encode(queryParams);
    }

    public void writeHeaders(HttpURLConnection connection) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }

    /** Form fields alone go url-encoded; with any file the whole body is multipart. */
    public void writeBody(HttpURLConnection connection) throws IOException {
        connection.setDoOutput(true);
        byte[] body;
        if (fileParams.isEmpty()) {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            body = encode(bodyParams).getBytes(StandardCharsets.UTF_8);
        } else {
            String boundary = "----xutils" + System.nanoTime();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (String[] param : bodyParams) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param[0]
                        + "\"\r\n\r\n" + param[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, File> file : fileParams.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                        + "\"; filename=\"" + file.getValue().getName() + "\"\r\nContent-Type: "
                        + fileTypes.get(file.getKey()) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.getValue().toPath()));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            body = out.toByteArray();
        }
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body);
        }
    }

    private static String encode(List<String[]> params) {
        StringBuilder sb = new StringBuilder();
        for (String[] param : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
