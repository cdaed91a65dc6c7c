// Stand-in for the minified Alignment.Companion and Modifier holders; hands on to the real API.
package androidx.compose.ui

object a {
    object a_2 {
        val c = Alignment.Center
        val g = Alignment.CenterHorizontally
    }
}

object j {
    object a {
        val c: Modifier = Modifier
    }
}
