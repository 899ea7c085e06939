/*
 * Bundles seven ready-made steps into one holder, so the repository receives them through a single
 * constructor argument. It runs nothing itself and imposes no call order among the steps.
 */
package script;

import logging.ScriptLogger;
import ui.CircuitBreakerStateMapper;

/** The statements' form pipeline as its repository (app.scripting.EventDao) receives it, one step a field. */
public final class ScriptEngine {
    public final ScriptTokenizer tokenizer;
    public final CircuitBreakerStateMapper stateMapper;
    public final ScriptOptimizer optimizer;
    public final ScriptLoader loader;
    public final ScriptCompiler compiler;
    public final ScriptLogger logger;
    public final ScriptExecutor executor;

    /**
     * Each step is stored as given, and every field is final, so the set of steps is fixed for the
     * engine's lifetime.
     */
    public ScriptEngine(ScriptTokenizer tokenizer, CircuitBreakerStateMapper stateMapper, ScriptOptimizer optimizer,
            ScriptLoader loader, ScriptCompiler compiler, ScriptLogger logger, ScriptExecutor executor) {
        this.tokenizer = tokenizer;
        this.stateMapper = stateMapper;
        this.optimizer = optimizer;
        this.loader = loader;
        this.compiler = compiler;
        this.logger = logger;
        this.executor = executor;
    }
}
