/*
 * On send, empty text gets an inline error and the page stays open; otherwise the text goes into a
 * plain-text share chooser and the page closes.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The feedback page: the player's text goes out through an app of their choice.
 */
public class UMFeedBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        final EditText text = findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = text.getText().toString();
                // Only the truly empty string is rejected; text of just spaces is sent.
                if (feedback.isEmpty()) {
                    text.setError(getString(R.string.feedback_empty));
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, feedback);
                startActivity(Intent.createChooser(send, getString(R.string.feedback_send)));
                // The page finishes right after the chooser starts, so backing out of the chooser
                // does not return here.
                finish();
            }
        });
    }
}
