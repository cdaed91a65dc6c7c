// Stand-in for the minified ComposeUiNode (@PublishedApi internal, public in bytecode): its companion, node
// constructor and setters, handed on as they are. Kotlin may not name the internal interface, hence this own type;
// the values are the real LayoutNode factory and setters, whose node type is erased at run time.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface a {
    Object p1 = ComposeUiNode.Companion;

    final class a_2 {
        private a_2() {}

        public static final Function0<a> b_3 = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<a, MeasurePolicy, Unit> e_3 = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<a, Density, Unit> d_3 = (Function2) ComposeUiNode.Companion.getSetDensity();
        public static final Function2<a, LayoutDirection, Unit> f = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<a, ViewConfiguration, Unit> g = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
