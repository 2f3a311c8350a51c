/*
 * Glide asks the loader for a fetcher per request. The fetcher opens a URLConnection for the
 * request's URL, rejects HTTP answers outside 2xx, and hands Glide a stream that counts the bytes
 * read through it. Glide then calls cleanup after reading, cancel to stop a request, and getId to
 * key its cache.
 */
package com.pelrelia.wanquan.utils.glide_progress;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Glide 加载图片并回报下载进度：used as Glide.with(context).using(new ImageUrlLoader(callback)),
 * the image is read through a URLConnection, so both http(s) and file URLs work, and every read
 * from its stream is reported to the callback.
 */
public class ImageUrlLoader implements StreamModelLoader<GlideUrl> {

    private final InputStreamReadCallback callback;

    public ImageUrlLoader(InputStreamReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // width and height are not used; every request gets a new fetcher that shares the loader's
        // callback.
        return new ProgressFetcher(model, callback);
    }

    private static class ProgressFetcher implements DataFetcher<InputStream> {

        private final GlideUrl url;
        private final InputStreamReadCallback callback;
        /**
         * volatile because cancel may run on a different thread from loadData and must see the
         * connection that loadData opened.
         */
        private volatile URLConnection connection;
        private InputStream stream;

        ProgressFetcher(GlideUrl url, InputStreamReadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            connection = new URL(url.toStringUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection instanceof HttpURLConnection) {
                // getResponseCode sends the request. Only codes 200 to 299 pass, so for example
                // 304 or 404 throw, and Glide treats the load as failed.
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("Request failed with code: " + code);
                }
            }
            // getContentLength gives -1 when the length is unknown, and that value reaches the
            // callback as total.
            final long total = connection.getContentLength();
            stream = new FilterInputStream(connection.getInputStream()) {
                // Running count of bytes delivered so far; each fetcher's stream starts at 0.
                private int read = 0;

                @Override
                public int read() throws IOException {
                    int b = super.read();
                    if (b >= 0) {
                        report(1);
                    }
                    return b;
                }

                @Override
                public int read(byte[] buffer, int offset, int count) throws IOException {
                    int n = super.read(buffer, offset, count);
                    // End of stream (-1) and empty reads are not reported, so the callback only
                    // ever sees the count grow.
                    if (n > 0) {
                        report(n);
                    }
                    return n;
                }

                private void report(int n) {
                    read += n;
                    if (callback != null) {
                        callback.onRead(read, total);
                    }
                }
            };
            return stream;
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
            // Disconnecting after close releases the HTTP connection; file URLs need only the
            // stream closed.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }

        @Override
        public String getId() {
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            // Reads the field once so the check and the disconnect act on the same connection; if
            // loadData has not opened one yet, nothing happens.
            URLConnection c = connection;
            if (c instanceof HttpURLConnection) {
                ((HttpURLConnection) c).disconnect();
            }
        }
    }
}
