package app.click;

// Marker for activities that host a DownloadProgressDialog
public interface ProgressHost {

}
