// Stand-in for ComposeUiNode (@PublishedApi internal, public in bytecode): Kotlin may not name the internal
// interface, hence this own type for the hand-composed screens' layout nodes. COMPANION and the members of Companion
// are the real ComposeUiNode.Companion, its node constructor and setters, whose node type is erased at run time.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface UiNode {
    Object COMPANION = ComposeUiNode.Companion;

    final class Companion {
        private Companion() {}

        public static final Function0<UiNode> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<UiNode, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<UiNode, Density, Unit> SetDensity = (Function2) ComposeUiNode.Companion.getSetDensity();
        public static final Function2<UiNode, LayoutDirection, Unit> SetLayoutDirection = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<UiNode, ViewConfiguration, Unit> SetViewConfiguration = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
