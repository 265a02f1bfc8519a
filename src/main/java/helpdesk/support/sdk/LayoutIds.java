/*
 * Lets helpdesk code name its layouts from helpdesk.support.sdk while the ids themselves come from
 * the app's R; TicketListAdapter, for one, inflates its rows through desk360_ticket_list_item
 * here. Each field is assigned once from R.layout, and the private constructor prevents instances.
 */
package helpdesk.support.sdk;

import com.telnonia.followly.R;

/**
 * The helpdesk's layout ids, as the app's merged R holds them.
 */
public final class LayoutIds {
    public static final int desk360_activity_base = R.layout.desk360_activity_base;
    public static final int desk360_fragment_ticket_list = R.layout.desk360_fragment_ticket_list;
    public static final int desk360_fragment_add_new_ticket = R.layout.desk360_fragment_add_new_ticket;
    public static final int desk360_fragment_ticket_detail = R.layout.desk360_fragment_ticket_detail;
    public static final int desk360_ticket_list_item = R.layout.desk360_ticket_list_item;
    public static final int desk360_incoming_message_item = R.layout.desk360_incoming_message_item;
    public static final int desk360_send_message_item = R.layout.desk360_send_message_item;
    public static final int desk360_type_dropdown_item = R.layout.desk360_type_dropdown_item;

    private LayoutIds() {
    }
}
