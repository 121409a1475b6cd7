// Replaces the B4A HttpUtils2 library's HttpJob class (anywheresoftware.b4a.samples.httputils2), which no
// registry serves: downloads a URL off the main thread and raises JobDone(job) on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
    private BA ba;
    private byte[] _body;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _tag = null;

    /**
     * The target module argument is ignored in this stub, which raises jobdone through the BA
     * given here, unlike HttpUtils2, where JobDone is raised in that target module.
     */
    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = _ba;
        _jobname = _name;
        return "";
    }

    /** Downloads with GET on another thread; jobdone is raised when it ends, successful or not. */
    public String _download(String _link) throws Exception {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(_link).openConnection();
                try {
                    if (c.getResponseCode() >= 300)
                        throw new IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        in.transferTo(out);
                        _body = out.toByteArray();
                    }
                    _success = true;
                } finally {
                    c.disconnect();
                }
            } catch (IOException e) {
                _success = false;
                _errormessage = String.valueOf(e.getMessage());
            }
            BA.handler.post(() -> ba.raiseEvent(this, "jobdone", this));
        }, "httpjob " + _jobname).start();
        return "";
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(),
                new ByteArrayInputStream(_body == null ? new byte[0] : _body));
    }

    public String _release() throws Exception {
        _body = null;
        return "";
    }
}
