package es.eldafen.radioEsp.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The {@link AppGlideModule} of the app; manifest parsing of legacy modules is disabled.
 */
public class MyGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for module entries.
        return false;
    }

}
