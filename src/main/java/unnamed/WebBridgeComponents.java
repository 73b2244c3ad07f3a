/*
 * Builds one shared bridge configuration for the web screens by pairing Kotlin class references
 * for eight fragment types with twelve named bridge component factories. Each factory links a
 * string name, such as "chat" or "form", to a creator singleton, so the name is what selects the
 * creator. The configuration is built once, when the class is first loaded, and is read through
 * the static field.
 */
package unnamed;

import com.evberio.bc4.feature.web.ui.WebBottomSheetFragment;
import com.evberio.bc4.feature.web.ui.WebFragment;
import com.evberio.bc4.feature.web.ui.WebModalFragment;
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment;
import com.evberio.bc4.feature.web.ui.chat.CampfireFragment;
import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment;
import com.evberio.bc4.feature.web.ui.composer.ThreadPreviewFragment;

import dev.hotwire.core.bridge.BridgeComponentFactory;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Abstract and with no members besides the constant, so it serves only to hold it.
 */
public abstract class WebBridgeComponents {
    /**
     * Each fragment class is wrapped as a KClass through Reflection because the constructor takes
     * KClass values rather than java.lang.Class. Both arrays keep the order written here.
     */
    public static final BridgeConfig components = new BridgeConfig(
        new KClass[]{Reflection.getOrCreateKotlinClass(WebFragment.class), Reflection.getOrCreateKotlinClass(WebModalFragment.class), Reflection.getOrCreateKotlinClass(WebBottomSheetFragment.class), Reflection.getOrCreateKotlinClass(CampfireFragment.class), Reflection.getOrCreateKotlinClass(PingFragment.class), Reflection.getOrCreateKotlinClass(ComposerFragment.class), Reflection.getOrCreateKotlinClass(AccountInactiveFragment.class), Reflection.getOrCreateKotlinClass(ThreadPreviewFragment.class)},
        new BridgeComponentFactory[]{
            new BridgeComponentFactory("insets", InsetsComponentCreator.INSTANCE), 
            new BridgeComponentFactory("bubble-up", BubbleUpComponentCreator.INSTANCE), 
            new BridgeComponentFactory("buttons", ButtonsComponentCreator.INSTANCE), 
            new BridgeComponentFactory("chat", ChatComponentCreator.INSTANCE), 
            new BridgeComponentFactory("display-rich-avatar", DisplayRichAvatarComponentCreator.INSTANCE), 
            new BridgeComponentFactory("form", FormComponentCreator.INSTANCE), 
            new BridgeComponentFactory("image-viewer", ImageViewerComponentCreator.INSTANCE), 
            new BridgeComponentFactory("lexxy", LexxyComponentCreator.INSTANCE), 
            new BridgeComponentFactory("overflow-menu", OverflowMenuComponentCreator.INSTANCE), 
            new BridgeComponentFactory("page-metadata", PageMetadataComponentCreator.INSTANCE), 
            new BridgeComponentFactory("share", ShareComponentCreator.INSTANCE), 
            new BridgeComponentFactory("toast-notification", ToastNotificationComponentCreator.INSTANCE)
        }
    );
}
