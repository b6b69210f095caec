package contentsource

/** Where content packages come from; app.lorroren.ModuleBindings(2) resolves it for the content manager it builds. */
interface ContentSource
