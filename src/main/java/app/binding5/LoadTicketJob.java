package app.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ru.selvotec.component.badge.Badge;

/**
 * Binds R.layout.item_statements_status_groups, the statements list's header (StatementItemFactory
 * builds it): the counters of the statements to sign and to approve, their rows and the new
 * statement button.
 */
public final class LoadTicketJob extends BadgeTitleBinding {
    public final ConstraintLayout rootView;
    public final Badge bgStatementsUserAgreementsCounter;
    public final Button btnStatementsCreateStatement;
    public final ConstraintLayout clStatementsNeedSigning;
    public final ConstraintLayout clStatementsUserAgreements;
    public final TextView tvStatementsNeedSigningCounter;

    public LoadTicketJob(ConstraintLayout rootView, Badge badge, Button button, ConstraintLayout needSigning, ConstraintLayout userAgreements, TextView needSigningCounter) {
        super(rootView, needSigningCounter, badge);
        this.rootView = rootView;
        this.bgStatementsUserAgreementsCounter = badge;
        this.btnStatementsCreateStatement = button;
        this.clStatementsNeedSigning = needSigning;
        this.clStatementsUserAgreements = userAgreements;
        this.tvStatementsNeedSigningCounter = needSigningCounter;
    }
}
