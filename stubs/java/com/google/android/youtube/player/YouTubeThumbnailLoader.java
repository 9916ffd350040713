// Stand-in for the YouTube Android Player API's thumbnail loader: it fetches no thumbnail, so the
// view keeps what it shows and the listener is never called.
package com.google.android.youtube.player;

public final class YouTubeThumbnailLoader {

    YouTubeThumbnailLoader() {
    }

    public void setVideo(String videoId) {
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
    }

    public void release() {
    }

    public interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    public enum ErrorReason {
    }
}
