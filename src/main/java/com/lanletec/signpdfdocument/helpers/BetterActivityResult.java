/*
 * Wraps an ActivityResultLauncher so that each launch can bring its own result callback. The
 * static factory registers the launcher with the caller in the constructor. launch stores the
 * callback and then starts the request. The registered lambda passes each result to the callback
 * that was stored last.
 */
package com.lanletec.signpdfdocument.helpers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;

/**
 * An activity-result launcher that takes its callback at launch time instead of at registration.
 * It must be registered before the caller is STARTED; the callback gets every result, whatever
 * its code.
 */
public class BetterActivityResult<Input, Result> {

    /**
     * Registers a launcher for startActivityForResult-style calls.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Only one callback is held, so with two launches in flight both results go to the later one.
     */
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // Registration runs in the constructor, so the wrapper must be built while the caller can
        // still register, for example as a field initializer.
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Starts the request; the given callback replaces the one of any earlier launch.
     */
    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        // A new instance has no callback until launch is called, so a result delivered to a
        // recreated caller is dropped here.
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    /**
     * Receives the result of one launch.
     */
    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
