package calrerel

import app.network.CalrerelAPI

/** The ticketing API under the name the binding table resolves it by. */
interface CalrerelConfig : CalrerelAPI
