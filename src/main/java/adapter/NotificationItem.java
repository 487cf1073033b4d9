/*
 * Binds one notification into an inbox row for EventListAdapter, which calls onCreateViewHolder to
 * inflate an InfoRowBinding and then onBindViewHolder to fill it. Binding puts the title, message
 * and relative insert time into the three text views and sets the tap to report this notification.
 * The notification itself is passed to super as the row id, so the list compares rows with
 * Notification.equals.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.location.BaseListAdapter;
import app.location.DateUtils;
import app.location.UiExtensionsKt;
import app.repository.model.Notification;
import app.ui.binding.InfoRowBinding;

/**
 * One inbox row: the notification's title, its message and how long ago it arrived. A tap on the
 * row reports the notification. The notification is the row's key, so a change such as being read
 * rebinds the row.
 */
public final class NotificationItem extends BaseListAdapter<Notification, NotificationItem.NotificationViewHolder> {
    private final Notification notification;
    private final Function1<Notification, Unit> onClick;

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final InfoRowBinding binding;

        public NotificationViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final InfoRowBinding getBinding() {
            return this.binding;
        }
    }

    public NotificationItem(Notification notification, Function1<? super Notification, Unit> onClick) {
        super(notification);
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.notification = notification;
        // The cast drops the wildcard; the function is only invoked with this row's notification,
        // which a `? super Notification` function accepts.
        this.onClick = (Function1<Notification, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setTag(notification.getId());
        TextView title = holder.getBinding().firstText;
        String titleText = notification.getTitle();
        // A null title or message sets null text, so a reused holder does not keep the previous
        // row's text.
        title.setText(titleText != null ? UiExtensionsKt.fromHtml2(titleText) : null);
        TextView message = holder.getBinding().secondText;
        String messageText = notification.getMessage();
        message.setText(messageText != null ? UiExtensionsKt.fromHtml2(messageText) : null);
        // Same date pattern and relative wording as the details screen.
        String insertDate = notification.getInsertDate();
        // A missing insert date clears the time text instead of formatting.
        holder.getBinding().thirdText.setText(insertDate != null ? DateUtils.INSTANCE.formatRelativeTime(insertDate, "dd/MM/yyyy HH:mm:ss") : null);
        // The listener is set on every bind, so a reused holder reports this row's notification
        // and not the one it showed before.
        holder.itemView.setOnClickListener((View view) -> onClick.invoke(notification));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // False leaves attaching the view to the RecyclerView, which adds its children itself.
        InfoRowBinding binding = InfoRowBinding.inflate(inflater, parent, false);
        return new NotificationViewHolder(binding);
    }
}
