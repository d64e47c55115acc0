/*
 * Provides the ordered list of 73 ImageVector icons for the arrow icon set scope. getIconScope
 * maps any IconRes receiver to the single ArrowIconSetScope instance. getIcons builds the list
 * from each icon's getter on its first call, stores it in the static cache and returns that same
 * list on later calls. The cache is the only shared state, and nothing in this class clears or
 * replaces it once set.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconVectors {

    /**
     * The receiver is only null-checked; every IconRes yields the same scope object.
     */
    public static final ArrowIconSetScope getIconScope(IconRes iconRes) {
        Intrinsics.checkNotNullParameter(iconRes, "<this>");
        return ArrowIconSetScope.INSTANCE;
    }

    /**
     * Null until the first getIcons call, then the list built there; later calls read it instead
     * of rebuilding.
     */
    public static List cache;

    /**
     * The scope is used only while the cache is empty, so after the first call the argument
     * affects nothing beyond its null check.
     */
    public static final List getIcons(ArrowIconSetScope arrowIconSetScope) {
        Intrinsics.checkNotNullParameter(arrowIconSetScope, "<this>");
        List list = cache;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            return list;
        } else {
            // Order is fixed by this array: position n, counting from 1, holds IconEntry n
            // wherever such a getter exists, and the named icons fill the remaining positions, 73
            // entries in all.
            List icons = ArrayFactory.listOf(new ImageVector[]{ArrowDownRightIcon.getArrowDownRightIcon(arrowIconSetScope), IconEntry02.getIcon(arrowIconSetScope), ArrowUpLeftIcons.getArrowUpLeftIcon(arrowIconSetScope), IconEntry04.getIcon(arrowIconSetScope), IconEntry05.getIcon(arrowIconSetScope), IconEntry06.getIcon(arrowIconSetScope), IconEntry07.getIcon(arrowIconSetScope), IconEntry08.getIcon(arrowIconSetScope), IconEntry09.getIcon(arrowIconSetScope), IconEntry10.getIcon(arrowIconSetScope), IconEntry11.getIcon(arrowIconSetScope), ArrowNarrowRightIcon.getArrowNarrowRight(arrowIconSetScope), IconEntry13.getIcon(arrowIconSetScope), IconEntry14.getIcon(arrowIconSetScope), IconEntry15.getIcon(arrowIconSetScope), IconEntry16.getIcon(arrowIconSetScope), IconEntry17.getIcon(arrowIconSetScope), IconEntry18.getIcon(arrowIconSetScope), IconEntry19.getIcon(arrowIconSetScope), IconEntry20.getIcon(arrowIconSetScope), IconEntry21.getIcon(arrowIconSetScope), IconEntry22.getIcon(arrowIconSetScope), IconEntry23.getIcon(arrowIconSetScope), IconEntry24.getIcon(arrowIconSetScope), IconEntry25.getIcon(arrowIconSetScope), IconEntry26.getIcon(arrowIconSetScope), IconEntry27.getIcon(arrowIconSetScope), ChevronRightIconKt.getChevronRight(arrowIconSetScope), EyeOffIcon.getEyeOff20(arrowIconSetScope), IconEntry30.getIcon(arrowIconSetScope), XIcon.getX20(arrowIconSetScope), IconEntry32.getIcon(arrowIconSetScope), IconEntry33.getIcon(arrowIconSetScope), VectorIconKt.getVectorIcon(arrowIconSetScope), IconEntry35.getIcon(arrowIconSetScope), IconEntry36.getIcon(arrowIconSetScope), IconEntry37.getIcon(arrowIconSetScope), VolumeUpIconKt.getVolumeUpIcon(arrowIconSetScope), IconEntry39.getIcon(arrowIconSetScope), ArrowPathRoundedSquareIcon.getArrowPathRoundedSquare(arrowIconSetScope), IconEntry41.getIcon(arrowIconSetScope), IconEntry42.getIcon(arrowIconSetScope), TrashIconKt.getTrashIcon(arrowIconSetScope), IconEntry44.getIcon(arrowIconSetScope), IconEntry45.getIcon(arrowIconSetScope), IconEntry46.getIcon(arrowIconSetScope), IconEntry47.getIcon(arrowIconSetScope), IconEntry48.getIcon(arrowIconSetScope), CloudOffIcon.getCloudOff(arrowIconSetScope), IconEntry50.getIcon(arrowIconSetScope), IconEntry51.getIcon(arrowIconSetScope), IconEntry52.getIcon(arrowIconSetScope), IconEntry53.getIcon(arrowIconSetScope), IconEntry54.getIcon(arrowIconSetScope), ImageIcon.getImage(arrowIconSetScope), IconEntry56.getIcon(arrowIconSetScope), IconEntry57.getIcon(arrowIconSetScope), IconEntry58.getIcon(arrowIconSetScope), IconEntry59.getIcon(arrowIconSetScope), TimeOrderIcons.timeOrderIcon(arrowIconSetScope), IconEntry61.getIcon(arrowIconSetScope), IconEntry62.getIcon(arrowIconSetScope), IconEntry63.getIcon(arrowIconSetScope), StarIcon.getStar(arrowIconSetScope), IconEntry65.getIcon(arrowIconSetScope), IconEntry66.getIcon(arrowIconSetScope), IconEntry67.getIcon(arrowIconSetScope), IconEntry68.getIcon(arrowIconSetScope), IconEntry69.getIcon(arrowIconSetScope), EditAltIcon.getEditAlt(arrowIconSetScope), CheckIcon2.getCheck(arrowIconSetScope), IconEntry72.getIcon(arrowIconSetScope), EyeIcon.getEye20(arrowIconSetScope)});
            cache = icons;
            Intrinsics.checkNotNull(icons);
            return icons;
        }
    }
}
