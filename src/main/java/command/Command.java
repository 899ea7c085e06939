package command;

import androidx.lifecycle.MutableLiveData;

import contractor.ContractorInfoModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.orders4.TitledItem;
import menu.DividerItem;
import orders.mapping.OrderBadgeMapper;
import orders.mapping.OrderUiMapper;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem;
import taxi.caspiy.R;

/**
 * A one-off signal from a view model to its screen (show a dialog, navigate, retry); the screen
 * observes {@link #data}. The DI graph also uses it to hand one dependency on in {@link #delegate},
 * and the orders list builds its rows with it ({@link #create}).
 */
public final class Command {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
    public final Object delegate;

    public Command() {
        this.delegate = null;
    }

    public Command(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * The orders list's rows: once the contractor's info is loaded, the menu rows (my orders with
     * the orders count, my schedule) and a divider; then the orders of each category, in the order the categories
     * were loaded.
     */
    public List<Object> create(Map<?, ? extends List<OrderModel>> ordersByCategory, ContractorInfoModel info) {
        List<Object> rows = new ArrayList<>();
        if (info != null) {
            // The count badge on "my orders" is the contractor's orders count; 0x4 leaves out the subtitle.
            rows.add(new TitledItem(OrdersMenuItem.OrdersMenu.MY_ORDERS, R.string.orders_menu_my_orders, null, R.drawable.ic_person, info.ordersCount, 0x4));
            rows.add(new TitledItem(OrdersMenuItem.OrdersMenu.MY_SCHEDULE, R.string.orders_menu_my_schedule, null, R.drawable.ic_date, null, 0x14));
            rows.add(DividerItem.INSTANCE);
        }
        if (ordersByCategory != null) {
            OrderUiMapper mapper = new OrderUiMapper(new OrderBadgeMapper());
            for (List<OrderModel> orders : ordersByCategory.values()) {
                for (OrderModel order : orders) {
                    rows.add(mapper.map(order));
                }
            }
        }
        return rows;
    }
}
