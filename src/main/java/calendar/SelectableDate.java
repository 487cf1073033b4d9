package calendar;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sensor.DateItem;

/**
 * One date of a date list: the day, the times it offers, its title and the colour and icon
 * resources of its row. The day-row values are read through DateItem; the date's own selection
 * state and background colours travel with it for the list that shows it.
 */
public final class SelectableDate implements DateItem {
    private final LocalDate date;
    private final List<LocalDateTime> times;
    private final boolean selected;
    private final String title;
    private final boolean alwaysExpanded;
    private final int titleColor;
    private final int expandIcon;
    private final int collapseIcon;
    private final int backgroundColor;
    private final int selectedBackgroundColor;
    private final int timeColor;
    private final int selectedTitleColor;
    private final int timeSelectedColor;
    private final boolean timeEnabled;

    public SelectableDate(LocalDate date, List<LocalDateTime> times, boolean selected, String title, boolean alwaysExpanded,
                          int titleColor, int expandIcon, int collapseIcon, int backgroundColor, int selectedBackgroundColor,
                          int timeColor, int selectedTitleColor, int timeSelectedColor, boolean timeEnabled) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(times, "times");
        Intrinsics.checkNotNullParameter(title, "title");
        this.date = date;
        this.times = times;
        this.selected = selected;
        this.title = title;
        this.alwaysExpanded = alwaysExpanded;
        this.titleColor = titleColor;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.backgroundColor = backgroundColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.timeColor = timeColor;
        this.selectedTitleColor = selectedTitleColor;
        this.timeSelectedColor = timeSelectedColor;
        this.timeEnabled = timeEnabled;
    }

    // Each set bit in mask replaces the matching argument with its default. Bit n stands for the
    // n-th parameter counting date as bit 0: selected (4) is false, expandIcon (64), collapseIcon
    // (128) and selectedTitleColor (2048) are 0. The other parameters have no default.
    public SelectableDate(LocalDate date, List<LocalDateTime> times, boolean selected, String title, boolean alwaysExpanded,
                          int titleColor, int expandIcon, int collapseIcon, int backgroundColor, int selectedBackgroundColor,
                          int timeColor, int selectedTitleColor, int timeSelectedColor, boolean timeEnabled,
                          int mask, DefaultConstructorMarker marker) {
        this(date, times, (mask & 4) != 0 ? false : selected, title, alwaysExpanded, titleColor,
                (mask & 64) != 0 ? 0 : expandIcon, (mask & 128) != 0 ? 0 : collapseIcon, backgroundColor,
                selectedBackgroundColor, timeColor, (mask & 2048) != 0 ? 0 : selectedTitleColor, timeSelectedColor, timeEnabled);
    }

    public final LocalDate getDate() {
        return this.date;
    }

    @Override
    public List<LocalDateTime> getTimes() {
        return this.times;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean isAlwaysExpanded() {
        return this.alwaysExpanded;
    }

    @Override
    public int getTitleColor() {
        return this.titleColor;
    }

    @Override
    public int getExpandIcon() {
        return this.expandIcon;
    }

    @Override
    public int getCollapseIcon() {
        return this.collapseIcon;
    }

    @Override
    public int getTimeColor() {
        return this.timeColor;
    }

    @Override
    public int getTimeSelectedColor() {
        return this.timeSelectedColor;
    }

    @Override
    public boolean isTimeEnabled() {
        return this.timeEnabled;
    }
}
