/*
 * Takes the pad's bitmap, treating null as nothing drawn, and compresses it into a new
 * timestamp-named file in the signature folder. Only a successful write ends the screen with
 * RESULT_OK, which the caller takes as the sign to read its list again. On a failed write the
 * screen stays open, so the user can try again.
 */
package com.lanletec.signpdfdocument.Signature;

import android.graphics.Bitmap;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ToolbarBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.views.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drawing pad for a new signature. Save writes it as a PNG into the signature folder and returns
 * RESULT_OK; Clear wipes the pad.
 */
public class FreeHandActivity extends BaseActivity {
    SignatureView signatureView;

    @Override
    public void setBinding() {
        setContentView(R.layout.activity_free_hand);
    }

    @Override
    public void setToolbar() {
        setActionBarToolbar(true, "Draw Signature", ToolbarBinding.bind(findViewById(R.id.toolbar)));
    }

    @Override
    public void init() {
        signatureView = findViewById(R.id.inkSignatureOverlayView);
    }

    @Override
    public void setViewListener() {
        findViewById(R.id.action_clear).setOnClickListener(v -> signatureView.clear());
        findViewById(R.id.btnSave).setOnClickListener(v -> saveSignature());
    }

    private void saveSignature() {
        Bitmap bitmap = signatureView.getSignatureBitmap();
        // null is taken as an empty pad; the screen stays open.
        if (bitmap == null) {
            showToast("Please draw your signature");
            return;
        }
        // The millisecond timestamp gives each file its own name; SignatureActivity orders the
        // folder by modification time.
        File file = new File(AppConstants.getSignatureDirectoryPath(), "Signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the strokes' transparency; the quality value is ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Signature could not be saved");
            return;
        }
        // Reached only after the stream was written and closed without error.
        setResult(RESULT_OK);
        finish();
    }
}
