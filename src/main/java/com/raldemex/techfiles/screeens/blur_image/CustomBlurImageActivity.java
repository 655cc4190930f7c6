/*
 * Lets the user blur parts of an image: it loads the bitmap held by the BitmapHelper singleton
 * into BlurTouchImageView, and the back gesture, the save button and the back icon each write the
 * composited result back to BitmapHelper and finish with RESULT_OK.
 */
package com.raldemex.techfiles.screeens.blur_image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.utils.BitmapHelper;

public class CustomBlurImageActivity extends AppCompatActivity {

    private BlurTouchImageView iVBlurTouch;

    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, CustomBlurImageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_bulr_image);

        // The system back action also saves, so leaving by back keeps the blur edits just as the
        // buttons do.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BitmapHelper.getInstance().setBitmap(iVBlurTouch.getBlurredBitmap());
                setResult(RESULT_OK);
                finish();
            }
        });

        iVBlurTouch = findViewById(R.id.iVBlurTouch);

        // Must follow findViewById above; the view takes whatever bitmap BitmapHelper holds at
        // this moment.
        iVBlurTouch.setBitMap(BitmapHelper.getInstance().getBitmap());

        findViewById(R.id.btnSave).setOnClickListener(view -> tapOnDone());

        findViewById(R.id.ivBack).setOnClickListener(view -> {
            BitmapHelper.getInstance().setBitmap(iVBlurTouch.getBlurredBitmap());
            setResult(RESULT_OK);
            finish();
        });
    }

    private void tapOnDone() {
        BitmapHelper.getInstance().setBitmap(iVBlurTouch.getBlurredBitmap());
        setResult(RESULT_OK);
        finish();
    }
}
