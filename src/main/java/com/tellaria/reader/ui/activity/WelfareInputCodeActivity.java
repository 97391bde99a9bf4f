/*
 * Sends a code the reader types to a server and shows the server's answer. onCodeClick trims the
 * input, rejects an empty one with a toast, and otherwise posts it from a background thread.
 * showAnswer then goes back to the main thread to toast the reply's first line, closing the screen
 * only on success. The server address comes from the welfare.server system property, read on each
 * click.
 */
package com.tellaria.reader.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tellaria.reader.R;
import com.tellaria.reader.ui.utils.MyToast;
import com.tellaria.reader.utils.LanguageUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Lets the reader redeem a welfare code with the app's server.
 */
public class WelfareInputCodeActivity extends Activity {

    // The server's address is read from this system property, with a loopback default.
    public static final String SERVER_SETTING = "welfare.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090";

    LinearLayout layout;
    ImageView backImg;
    EditText editText;
    TextView button;
    TextView activity_welfare_input_code_des;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind comes after setContentView because it looks views up in the layout that
        // call inflates.
        setContentView(R.layout.activity_welfare_input_code);
        unbinder = ButterKnife.bind(this);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound views, so the destroyed screen keeps no view references.
        unbinder.unbind();
    }

    public void onCodeClick(View view) {
        // Whitespace around the code is dropped, so "  GIFT2026 " is sent as "GIFT2026". An entry
        // that trims to empty only shows the error toast.
        final String code = editText.getText().toString().trim();
        if (code.isEmpty()) {
            MyToast.ToastError(this, LanguageUtil.getString(this, R.string.WelfareInputCodeActivity_empty));
            return;
        }
        // The request runs on its own thread because Android does not allow network calls on the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean accepted = false;
                String answer;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(
                            System.getProperty(SERVER_SETTING, DEFAULT_SERVER) + "/welfare/code").openConnection();
                    // Enabling output makes HttpURLConnection send a POST. The body is a single
                    // form field, so the code "A B" goes out as code=A+B.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(("code=" + URLEncoder.encode(code, "UTF-8")).getBytes("UTF-8"));
                    }
                    // Only 200 counts as accepted. Any other status reads the error stream, since
                    // getInputStream throws for error statuses.
                    accepted = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                    answer = new BufferedReader(new InputStreamReader(accepted
                            ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")).readLine();
                    connection.disconnect();
                } catch (IOException e) {
                    answer = e.toString();
                }
                showAnswer(accepted, answer);
            }
        }).start();
    }

    /**
     * Toast and finish must run on the main thread. A refused code leaves the screen open so the
     * reader can try another.
     */
    private void showAnswer(final boolean accepted, final String answer) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WelfareInputCodeActivity.this, answer, Toast.LENGTH_SHORT).show();
                if (accepted) {
                    finish();
                }
            }
        });
    }
}
