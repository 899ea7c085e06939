/*
 * Exposes the repository's module load as a callable suspend function object.
 */
package app.coroutines

import app.modules.ModuleModel

class LoadModulesBlock(
    private val repository: MoreModulesRepository,
) {

    suspend operator fun invoke(): List<ModuleModel> {
        return repository.loadModules()
    }
}
