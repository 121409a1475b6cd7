// Stand-in for the Vitamio SDK, which cannot run on this host: only the listener types and subtitle types.
package io.vov.vitamio;

public class MediaPlayer {
    public static final String[] SUB_TYPES = {".srt", ".ass", ".ssa", ".smi", ".txt", ".sub"};

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    public interface OnTimedTextListener {
        void onTimedText(String text);
        void onTimedTextUpdate(byte[] pixels, int width, int height);
    }
}
