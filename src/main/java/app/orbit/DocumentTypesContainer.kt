package app.orbit

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.result.DataResult
import app.sharing.DelegatingFlow
import companiesapi.CompanyRepository

/** The view model's Orbit container with its state and the block run when it is created. */
fun ViewModel.presentationFactory(screenState: Any, onCreate: Function2<*, *, *>?): DelegatingFlow =
    CoroutineLaunchers.createContainer(this, screenState, onCreate, 0)

/** The company's settings (its menu: acts, payslips), as the document types view model requests them. */
suspend fun requestResult(repository: CompanyRepository): DataResult<*> = repository.fetchSettings()
