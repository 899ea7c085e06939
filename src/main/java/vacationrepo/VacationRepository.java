package vacationrepo;

import app.cards.PhotoApproveRequestKey;
import app.vacations.VacationApi;

import vacationmapping.VacationDateMapper;
import vacationmapping.VacationMapper;

/**
 * The vacations API with its mappers; AppComponent.vacationRepositoryHolder sets each field.
 */
public final class VacationRepository {
    public VacationApi primary;
    public VacationMapper requestMapper;
    public VacationMapper responseMapper;
    public VacationDateMapper dateMapper;
    public PhotoApproveRequestKey requestKey;
}
