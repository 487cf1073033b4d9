package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ServiceTimesBinding;
import calendar.SelectableDate;
import it.maserati.customerapp.repository.model.RequestedSlot;

/**
 * Read-only list of requested days: one day row per date, showing only the times whose hour was
 * requested. Times cannot be selected here.
 */
public final class DateSelectionAdapter extends RecyclerView.Adapter<DateSelectionAdapter.DateViewHolder> {
    /** Same stored form as the requested days: the time is read as written, the Z ignored. */
    private final DateTimeFormatter slotFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final List<Pair<SelectableDate, List<RequestedSlot>>> dates;

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        private final ServiceTimesBinding binding;

        public DateViewHolder(ServiceTimesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ServiceTimesBinding getBinding() {
            return this.binding;
        }
    }

    public DateSelectionAdapter(List<Pair<SelectableDate, List<RequestedSlot>>> dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.dates = dates;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceTimesBinding binding = ServiceTimesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        Pair<SelectableDate, List<RequestedSlot>> date = dates.get(position);
        List<Integer> requestedHours = new ArrayList<>();
        List<RequestedSlot> slots = date.getSecond();
        if (slots != null) {
            for (RequestedSlot slot : slots) {
                String startTime = slot.getStartTime();
                if (startTime != null) {
                    requestedHours.add(LocalDateTime.parse(startTime, slotFormatter).getHour());
                }
            }
        }
        // With times not selectable, the widget keeps only the preselected times visible.
        holder.getBinding().serviceTimesWidget.bindWithHours(date.getFirst(), () -> Boolean.FALSE, requestedHours, null);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
