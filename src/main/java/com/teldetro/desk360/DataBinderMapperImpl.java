/*
 * Data binding asks this mapper for bindings in two ways. One is by layout resource id plus an
 * inflated root view, whose tag must name that same layout. The other is by tag string, to get the
 * layout id back. A static SparseIntArray maps each helpdesk layout id to a small local constant
 * that drives a switch, and a HashMap maps tag strings back to layout ids. collectDependencies
 * chains to the library's base adapters mapper.
 */
package com.teldetro.desk360;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ticket.binding.IncomingMessageBindingImpl;
import app.ticket.binding.MessageSendBinding;
import app.ticket.binding.NewTicketBindingImpl;
import app.ticket.binding.SendMessageBindingImpl;
import app.ticket.binding.TicketItemBinding;
import app.ticket.binding.TicketListBindingImpl;
import app.ticket.binding.TitleBindingImpl;
import app.ticket.binding.ToolbarBindingImpl;

import helpdesk.support.sdk.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The helpdesk's binder mapper: maps its layouts to the bindings in app.ticket.binding. The app's
 * LayoutBinderMapper lists it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * has to mean "not one of these layouts".
     */
    private static final int LAYOUT_DESK360ACTIVITYBASE = 1;
    private static final int LAYOUT_DESK360FRAGMENTADDNEWTICKET = 2;
    private static final int LAYOUT_DESK360FRAGMENTTICKETDETAIL = 3;
    private static final int LAYOUT_DESK360FRAGMENTTICKETLIST = 4;
    private static final int LAYOUT_DESK360INCOMINGMESSAGEITEM = 5;
    private static final int LAYOUT_DESK360SENDMESSAGEITEM = 6;
    private static final int LAYOUT_DESK360TICKETLISTITEM = 7;
    private static final int LAYOUT_DESK360TYPEDROPDOWNITEM = 8;

    /**
     * The capacity of 8 matches the eight layouts put in the static block. The array is filled
     * once when the class is initialised and only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_activity_base, LAYOUT_DESK360ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_fragment_add_new_ticket, LAYOUT_DESK360FRAGMENTADDNEWTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_fragment_ticket_detail, LAYOUT_DESK360FRAGMENTTICKETDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_fragment_ticket_list, LAYOUT_DESK360FRAGMENTTICKETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_incoming_message_item, LAYOUT_DESK360INCOMINGMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_send_message_item, LAYOUT_DESK360SENDMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_ticket_list_item, LAYOUT_DESK360TICKETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.desk360_type_dropdown_item, LAYOUT_DESK360TYPEDROPDOWNITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.desk360_ticket_list_item gives 7, while a layout id from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For the matching case the root tag must be "layout/<name>_0", and a root view with
            // no tag at all is rejected straight away.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns its binding or throws, so no case falls through to the
            // next.
            switch (localizedLayoutId) {
                case LAYOUT_DESK360ACTIVITYBASE:
                    // For example, a view tagged layout/desk360_activity_base_0 under the activity
                    // base layout id gets a ToolbarBindingImpl; the same view under any other
                    // known layout id reaches that case's exception instead.
                    if ("layout/desk360_activity_base_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    // A tag naming another layout or another index means the view and the layout
                    // id disagree, so the call throws rather than binding the wrong fields.
                    throw new IllegalArgumentException("The tag for desk360_activity_base is invalid. Received: " + tag);
                case LAYOUT_DESK360FRAGMENTADDNEWTICKET:
                    if ("layout/desk360_fragment_add_new_ticket_0".equals(tag)) {
                        return new NewTicketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_fragment_add_new_ticket is invalid. Received: " + tag);
                case LAYOUT_DESK360FRAGMENTTICKETDETAIL:
                    if ("layout/desk360_fragment_ticket_detail_0".equals(tag)) {
                        // Each layout's binding class is fixed here, for example
                        // SendMessageBindingImpl for the ticket detail layout and
                        // MessageSendBinding for the send message item, so renaming a binding
                        // class means editing its case.
                        return new SendMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_fragment_ticket_detail is invalid. Received: " + tag);
                case LAYOUT_DESK360FRAGMENTTICKETLIST:
                    if ("layout/desk360_fragment_ticket_list_0".equals(tag)) {
                        return new TicketListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_fragment_ticket_list is invalid. Received: " + tag);
                case LAYOUT_DESK360INCOMINGMESSAGEITEM:
                    if ("layout/desk360_incoming_message_item_0".equals(tag)) {
                        return new IncomingMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_incoming_message_item is invalid. Received: " + tag);
                case LAYOUT_DESK360SENDMESSAGEITEM:
                    if ("layout/desk360_send_message_item_0".equals(tag)) {
                        return new MessageSendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_send_message_item is invalid. Received: " + tag);
                case LAYOUT_DESK360TICKETLISTITEM:
                    if ("layout/desk360_ticket_list_item_0".equals(tag)) {
                        return new TicketItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_ticket_list_item is invalid. Received: " + tag);
                case LAYOUT_DESK360TYPEDROPDOWNITEM:
                    if ("layout/desk360_type_dropdown_item_0".equals(tag)) {
                        return new TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for desk360_type_dropdown_item is invalid. Received: " + tag);
            }
        }
        // Null means this mapper has no binding for the layout, which lets data binding try its
        // other mappers, such as the one from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws;
            // otherwise the method always returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0. For example, "layout/desk360_ticket_list_item_0" gives
        // LayoutIds.desk360_ticket_list_item.
        if (tag == null) {
            return 0;
        }
        // The holder class loads on first use, so the HashMap is built only when a tag is first
        // looked up.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than the three registered ones give null; for example, 38 gives "viewModel".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lookups this mapper cannot answer reach the library's base adapters mapper through this
        // list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps BR ids to variable names for convertBrIdToString, built lazily on first access to this
     * nested class.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(14, "textLength");
            sKeys.put(38, "viewModel");
        }
    }

    /**
     * This is the reverse of the tag check in getDataBinder: each tag string maps to the layout id
     * whose case expects it, so both tables must list the same eight layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/desk360_activity_base_0", LayoutIds.desk360_activity_base);
            sKeys.put("layout/desk360_fragment_add_new_ticket_0", LayoutIds.desk360_fragment_add_new_ticket);
            sKeys.put("layout/desk360_fragment_ticket_detail_0", LayoutIds.desk360_fragment_ticket_detail);
            sKeys.put("layout/desk360_fragment_ticket_list_0", LayoutIds.desk360_fragment_ticket_list);
            sKeys.put("layout/desk360_incoming_message_item_0", LayoutIds.desk360_incoming_message_item);
            sKeys.put("layout/desk360_send_message_item_0", LayoutIds.desk360_send_message_item);
            sKeys.put("layout/desk360_ticket_list_item_0", LayoutIds.desk360_ticket_list_item);
            sKeys.put("layout/desk360_type_dropdown_item_0", LayoutIds.desk360_type_dropdown_item);
        }
    }
}
