/*
 * Shows a text file's contents in a single TextView. openActivity passes the path and display name
 * as extras, and onCreate reads them, wires the back and more buttons, and loads the file with
 * getFileContent before showing it. Files that are unsupported or unreadable appear as empty or
 * partial text.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file.txt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.util.ActivityHelper;

public class TXTReaderActivity extends AppCompatActivity {

    private TextView mTitleView;
    private TextView mTextView;

    private String filePath;
    private String fileName;


    /**
     * Reads the file as UTF-8 line by line and appends a newline after every line, so the result
     * always ends with a newline when the file has any lines.
     */
    private String getFileContent(File file) {
        StringBuilder content = new StringBuilder();

        // Directories, and names not ending in txt, rtf, xml or xps in any letter case, return an
        // empty string without opening the file. Only the end of the name is checked, so
        // "notes.TXT" passes.
        if (file.isDirectory()
                || !(file.getName().toLowerCase().endsWith("txt") || file.getName().toLowerCase().endsWith("rtf")
                || file.getName().toLowerCase().endsWith("xml") || file.getName().toLowerCase().endsWith("xps"))) {
            return content.toString();
        }

        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream, StandardCharsets.UTF_8);
            BufferedReader buffreader = new BufferedReader(inputreader);


            String line = buffreader.readLine();

            while (line != null) {

                content.append(line).append("\n");
                line = buffreader.readLine();
            }

            instream.close();
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }

        return content.toString();
    }

    private void initView() {
        ActivityHelper.INSTANCE.initStatusBar(this);
        mTitleView = findViewById(R.id.tvTitle);
        mTextView = findViewById(com.twines.app.R.id.textView);
        findViewById(com.twines.app.R.id.ivBack).setOnClickListener(view -> finish());
        findViewById(com.twines.app.R.id.ivMore).setOnClickListener(view -> FileUtil.openFile(filePath, fileName));
    }

    public static void openActivity(Context context, String path, String name) {
        Intent intent = new Intent(context, TXTReaderActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.twines.app.R.layout.activity_file_read_txt);


        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("name");
        // initView must run before mTitleView.setText, because it assigns that field.
        initView();
        mTitleView.setText(fileName);

        File file = new File(filePath);
        String content = getFileContent(file);
        mTextView.setText(content);

    }
}
