// Stand-in for ypx imagepicker (com.ypx.imagepicker.ImagePicker): picks files with the system picker
// (ACTION_GET_CONTENT from a headless Fragment) and hands back copies in the app's cache as ImageItems.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Builds an ACTION_GET_CONTENT intent from the builder's settings, and pick adds a retained
 * headless PickFragment that launches it once. onActivityResult removes the fragment, collects the
 * returned URIs, copies each into a new cache file and passes the copies to the listener as
 * ImageItems. On cancel the listener is not called, and files that fail to copy are left out.
 */
public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(ArrayList<ImageItem> items);
    }

    // The system picker has its own grid, camera, preview and video handling, so the setters for those
    // have no effect.
    public static class MultiPickerBuilder {
        private final IPickerPresenter presenter;
        private int maxCount = 9;
        private final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);

        MultiPickerBuilder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public MultiPickerBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public MultiPickerBuilder setColumnCount(int count) {
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
            mimeTypes.addAll(types);
            return this;
        }

        public MultiPickerBuilder filterMimeTypes(MimeType... types) {
            mimeTypes.removeAll(Arrays.asList(types));
            return this;
        }

        public MultiPickerBuilder showCamera(boolean show) {
            return this;
        }

        public MultiPickerBuilder setPreview(boolean preview) {
            return this;
        }

        public MultiPickerBuilder setVideoSinglePick(boolean single) {
            return this;
        }

        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
            return this;
        }

        public MultiPickerBuilder setMaxVideoDuration(long duration) {
            return this;
        }

        public MultiPickerBuilder setMinVideoDuration(long duration) {
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) types.add(type.mimeType);
            PickFragment fragment = new PickFragment();
            fragment.intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            fragment.builder = this;
            fragment.listener = listener;
            activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
    }

    public static final class PickFragment extends Fragment {
        Intent intent;
        MultiPickerBuilder builder;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (savedInstanceState == null) startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // The system picker cannot be capped at maxCount, so extra choices are dropped here
            // after a tip; with the default 9, picking 12 keeps the first 9.
            if (uris.size() > builder.maxCount) {
                builder.presenter.tip(getActivity(), "最多选择" + builder.maxCount + "个文件");
                uris = uris.subList(0, builder.maxCount);
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            ContentResolver resolver = getActivity().getContentResolver();
            for (Uri uri : uris) {
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
                File file = new File(getActivity().getCacheDir(),
                        "picked_" + System.nanoTime() + (extension != null ? "." + extension : ""));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                items.add(item);
            }
            listener.onImagePickComplete(items);
        }
    }
}
