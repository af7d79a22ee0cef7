/*
 * A template for screens: the shared context, assets and disposable are ready before any hook
 * runs, so subclasses can use them from setBinding onward. The hooks run inside onCreate, so a
 * subclass sets its content view in setBinding before setToolbar touches any of the binding's
 * views. onDestroy disposes the disposable, which ends every subscription added to it.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanletec.signpdfdocument.databinding.ToolbarBinding;
import com.lanletec.signpdfdocument.helpers.BetterActivityResult;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen. onCreate sets up the shared fields, then calls setBinding, setToolbar,
 * init and setViewListener in that order. It sets no content view: subclasses do that in
 * setBinding.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public AssetManager assetManager;
    /**
     * Created anew in each onCreate and disposed in onDestroy; adding a subscription here has it
     * cut off when the screen is destroyed.
     */
    public CompositeDisposable disposable;
    /**
     * Registered at construction, so it is ready before the activity is STARTED.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Whether storage access is granted; set by the screens that check it.
     */
    public boolean hasStoragePermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks, because subclasses use mContext in init and in their adapters.
        mContext = this;
        assetManager = getAssets();
        disposable = new CompositeDisposable();
        // The order matters: init and setViewListener work on the views that setBinding creates,
        // and setToolbar reads the toolbar binding made there.
        setBinding();
        setToolbar();
        init();
        setViewListener();
    }

    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void init();

    public abstract void setViewListener();

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the included toolbar as action bar, with the title in its own text view and, when
     * showBack is true, an up arrow that acts as back.
     */
    public void setActionBarToolbar(boolean showBack, String title, ToolbarBinding toolbar) {
        setSupportActionBar(toolbar.toolbar);
        // Hides the built-in title so it does not repeat the text put in tvToolbarTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        toolbar.tvToolbarTitle.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so a screen that overrides back handles
            // both in the same way.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
