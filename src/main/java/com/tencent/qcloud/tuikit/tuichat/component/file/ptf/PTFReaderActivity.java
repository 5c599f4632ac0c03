/*
 * Shows a PDF file as a vertical list of page images. openActivity passes the path and display
 * name as intent extras, and onCreate sets up the list and title from them. openPTF then renders
 * every page with Android's PdfRenderer into bitmaps that fill the screen width. The bitmaps go
 * into mBitmapList, the same list object handed to the adapter, and the adapter is then notified
 * so the pages appear.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file.ptf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.FileUtil;
import com.twines.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ActivityHelper;

public class PTFReaderActivity extends AppCompatActivity {
    private TextView mTitleView;

    /**
     * Backing list handed to the adapter when it is built; openPTF appends the rendered pages here
     * and then notifies the adapter.
     */
    private final List<Bitmap> mBitmapList = new ArrayList<>();
    private PTFReaderAdapter mPTFReaderAdapter;

    /**
     * Filled from the intent extras in onCreate; the more button passes both to FileUtil.openFile
     * when clicked.
     */
    private String filePath;
    private String fileName;


    private void initViews() {
        ActivityHelper.INSTANCE.initStatusBar(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mPTFReaderAdapter = new PTFReaderAdapter(mBitmapList);
        recyclerView.setAdapter(mPTFReaderAdapter);

        mTitleView = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tvTitle);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        findViewById(R.id.ivMore).setOnClickListener(view -> FileUtil.openFile(filePath, fileName));
    }

    /**
     * The extra keys "path" and "name" must match the ones read in onCreate.
     */
    public static void openActivity(Context context, String path, String name) {
        Intent intent = new Intent(context, PTFReaderActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_read_ptf);
        // initViews must run before the title is set, because it assigns mTitleView.
        initViews();
        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("name");
        mTitleView.setText(fileName);

        // Every page is rendered here, synchronously on the main thread, before onCreate returns.
        openPTF(filePath);
    }


    public void openPTF(String path) {
        // A null or empty path leaves the list empty; a file that fails to open or parse prints
        // its exception and also returns with no pages.
        if (TextUtils.isEmpty(path)) return;

        File file = new File(path);
        PdfRenderer renderer = null;
        ParcelFileDescriptor parcelFileDescriptor = null;

        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (parcelFileDescriptor == null) return;
        try {
            renderer = new PdfRenderer(parcelFileDescriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (renderer == null) return;
        final int pageCount = renderer.getPageCount();
        Bitmap[] bitmaps = new Bitmap[pageCount];

        WindowManager windowManager = getWindowManager();
        float width = windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
        for (int i = 0; i < pageCount; i++) {
            PdfRenderer.Page page = renderer.openPage(i);

            // Each bitmap is as wide as the display and its height keeps the page's aspect ratio:
            // a 1080-pixel display and a 612 by 792 page give 1080 by 1397.
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) (width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);

            page.render(bitmap, null, null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            bitmaps[i] = bitmap;
            // The page is closed before the next openPage, since PdfRenderer allows only one open
            // page at a time.
            page.close();
        }
        renderer.close();
        // With zero pages nothing is added and the adapter is not notified.
        if (pageCount > 0) {
            mBitmapList.addAll(Arrays.asList(bitmaps));
            // runOnUiThread runs the notify immediately when already on the main thread, as it is
            // when called from onCreate.
            runOnUiThread(() -> mPTFReaderAdapter.notifyDataSetChanged());
        }
    }
}
