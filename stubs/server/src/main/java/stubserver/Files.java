// Stands in for the app's backend, which can't be had: file upload and download.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * file/upload keeps the multipart part "file" and answers its id (FileUpload's fields);
 * file/download?fileID= serves it back. Pictures the seed data names (ids starting with "seed")
 * are served as plain one-colour PNGs.
 */
final class Files {

    private Files() {
    }

    static void install(Server s) {
        s.on("file/upload", Files::upload);
        s.on("api/file/upload", Files::upload);
        s.on("file/download", Files::download);
        s.on("api/file/download", Files::download);
    }

    static Object upload(Req r) {
        Req.Part part = r.parts.get("file");
        if (part == null && !r.parts.isEmpty()) {
            part = r.parts.values().iterator().next();
        }
        if (part == null) {
            return Json.object("success", false, "error", 1, "message", "没有文件");
        }
        String id = "f" + r.store.newId();
        r.store.files.put(id, part);
        String name = part.filename == null ? id : part.filename;
        int dot = name.lastIndexOf('.');
        return Json.object("success", true, "error", 0, "message", "上传成功",
                "fileID", id, "filename", name,
                "filetype", dot < 0 ? "" : name.substring(dot + 1),
                "filetsize", part.data.length,
                "url", "file/download?fileID=" + id);
    }

    static Object download(Req r) {
        // Picture urls may carry an image-service suffix ("?x-oss-process=..."); the id ends before it.
        String id = r.str("fileID").split("\\?")[0];
        Req.Part part = r.store.files.get(id);
        if (part != null) {
            String type = part.type == null ? "application/octet-stream" : part.type;
            if (type.equals("application/octet-stream") && part.filename != null) {
                String n = part.filename.toLowerCase();
                type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : type;
            }
            return new Server.Download(part.data, type);
        }
        if (id.startsWith("seed")) {
            return new Server.Download(png(48, 48, 0x3F51B5 ^ (id.hashCode() & 0x7F7F7F)), "image/png");
        }
        throw new Server.Fail(404, "文件不存在");
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xFF);
                    raw.write((rgb >> 8) & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) {
                z.write(buf, 0, d.deflate(buf));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
