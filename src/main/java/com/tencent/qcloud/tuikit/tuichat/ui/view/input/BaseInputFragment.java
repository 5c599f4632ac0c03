package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import androidx.fragment.app.Fragment;

/**
 * Base of the panels shown under the chat input (emoji, faces, more actions).
 */
public class BaseInputFragment extends Fragment {
}
