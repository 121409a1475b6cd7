// Replaces the B4A GifDecoder library (anywheresoftware.b4a.agraham.gifdecoder), which no registry
// serves: decodes every frame of a GIF with the JVM's javax.imageio reader (Robolectric runs on the JDK).
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Node;

import anywheresoftware.b4a.keywords.Common;

public class GifDecoder {
    private final ArrayList<Bitmap> frames = new ArrayList<>();
    private final ArrayList<Integer> delays = new ArrayList<>();

    public void Load(String dir, String fileName) throws Exception {
        DisposeFrames();
        try (InputStream in = Common.File.OpenInput(dir, fileName).getObject();
                ImageInputStream iis = ImageIO.createImageInputStream(in)) {
            ImageReader r = ImageIO.getImageReadersByFormatName("gif").next();
            r.setInput(iis);
            Node screen = child(r.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
            int w = Integer.parseInt(attr(screen, "logicalScreenWidth")), h = Integer.parseInt(attr(screen, "logicalScreenHeight"));
            BufferedImage canvas = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = canvas.createGraphics();
            int n = r.getNumImages(true);
            for (int i = 0; i < n; i++) {
                Node meta = r.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                Node desc = child(meta, "ImageDescriptor"), gce = child(meta, "GraphicControlExtension");
                g.drawImage(r.read(i), Integer.parseInt(attr(desc, "imageLeftPosition")),
                        Integer.parseInt(attr(desc, "imageTopPosition")), null);
                delays.add(gce == null ? 100 : Integer.parseInt(attr(gce, "delayTime")) * 10);
                frames.add(Bitmap.createBitmap(canvas.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
            }
            g.dispose();
            r.dispose();
        }
    }

    private static Node child(Node parent, String name) {
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (c.getNodeName().equals(name))
                return c;
        return null;
    }

    private static String attr(Node node, String name) {
        return node.getAttributes().getNamedItem(name).getNodeValue();
    }

    public int getFrameCount() {
        return frames.size();
    }

    /** The frame's delay in milliseconds. */
    public int Delay(int index) {
        return delays.get(index);
    }

    public Bitmap Frame(int index) {
        return frames.get(index);
    }

    public void DisposeFrames() {
        frames.clear();
        delays.clear();
    }
}
