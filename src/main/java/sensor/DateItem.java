package sensor;

import java.time.LocalDateTime;
import java.util.List;

/**
 * One day row of a ServiceTimesWidget: its title and colour, the expand and collapse icons, the
 * times it offers and how those times look.
 */
public interface DateItem {
    String getTitle();

    int getTitleColor();

    int getExpandIcon();

    int getCollapseIcon();

    /** An always expanded day shows its times without the toggle icon and cannot be collapsed. */
    boolean isAlwaysExpanded();

    List<LocalDateTime> getTimes();

    int getTimeColor();

    int getTimeSelectedColor();

    /** Times of an enabled day are drawn highlighted. */
    boolean isTimeEnabled();
}
