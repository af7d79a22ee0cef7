/*
 * Makes an empty file off the main thread and reports the result back on the main thread. The
 * constructor ties one composite of subscriptions to the activity's lifecycle. Each createFile
 * call adds its subscription to that composite. The listener receives a success flag, the name,
 * the path and a file Uri.
 */
package com.lanletec.signpdfdocument.helpers;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Creates a file of the given name in the app's image folder (AppConstants.getRootPath) on an io
 * thread and reports on the main thread whether it is there and writable, with its name, path and
 * Uri. A result still pending when the owning activity is destroyed is dropped.
 */
public class FileSaveHelper {

    private final CompositeDisposable disposable = new CompositeDisposable();

    public FileSaveHelper(AppCompatActivity activity) {
        // Disposing on ON_DESTROY cancels any pending work. Once the composite is disposed, any
        // later add is disposed at once, so createFile after destroy never calls back.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }

    public void createFile(Activity activity, String fileName, OnFileCreateResult listener) {
        disposable.add(Observable.fromCallable(() -> {
            File file = new File(AppConstants.getRootPath(activity), fileName);
            // createNewFile returns false, not an error, when the file already exists, so an
            // existing writable file of that name is reported as a success and reused.
            file.createNewFile();
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> listener.onFileCreateResult(file.isFile() && file.canWrite(), file.getName(), file.getAbsolutePath(), Uri.fromFile(file)),
                        e -> listener.onFileCreateResult(false, fileName, null, null)));
    }

    public interface OnFileCreateResult {
        void onFileCreateResult(boolean isSuccess, String newFileName, String filePath, Uri fileUri);
    }
}
