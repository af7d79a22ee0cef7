/*
 * Shows the terms screen a user must accept. Two links open the terms and privacy URLs from
 * Constant, and a third shows the disclosure text in a dialog. Continue stores acceptance in
 * AppPref, then opens AppIntroActivity.
 */
package com.lanletec.signpdfdocument.views;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.databinding.ActivityTermsServicesBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.helpers.Constant;

public class TermsServicesActivity extends BaseActivity {

    ActivityTermsServicesBinding binding;

    @Override
    public void init() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_services);
    }

    @Override
    public void setViewListener() {
        binding.tvTerms.setOnClickListener(view -> {
            AppConstants.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
        });

        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            AppConstants.openUrl(this, Constant.PRIVACY_POLICY_URL);
        });

        binding.tvAgreement.setOnClickListener(view -> {
            disclaimerDialog();
        });

        // Continue is the only control here that records acceptance and leaves the screen.
        binding.addeptContinue.setOnClickListener(view -> {
            GoToMainScreen();
        });

    }

    public void disclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Constant.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(true);
        // The Ok button only dismisses; the dialog is also cancelable by tapping outside or
        // pressing back.
        builder.setPositiveButton(
                "Ok",
                (dialog, id) -> {
                });

        builder.show();
    }

    private void GoToMainScreen() {
        try {
            // The flag is stored before navigation; finish removes this screen from the back
            // stack. Any exception is only printed and the screen stays open.
            AppPref.setIsTermOfService(true);
            startActivity(new Intent(mContext, AppIntroActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
