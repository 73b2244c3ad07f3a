// The page side of the app's legacy bridge (NativeBridge, exposed to the page as window.NativeApp), loaded by
// LegacyBridgeLoader once a page has finished. The app calls window.legacyNativeBridge.<name>() through
// NativeBridge.buildBridgeCall; each call is handed to the page's own scripts as a DOM event of that name.
(function () {
  if (window.legacyNativeBridge) return
  function handOn(name) {
    return function () { document.dispatchEvent(new CustomEvent("legacyNativeBridge:" + name)) }
  }
  window.legacyNativeBridge = {
    connectCable: handOn("connectCable"),
    disableThreadPreviewMode: handOn("disableThreadPreviewMode"),
    enableThreadPreviewMode: handOn("enableThreadPreviewMode"),
    logBridgeException: function (message, script) { NativeApp.logException(message, script, location.href) }
  }
  NativeApp.bridgeDidInitialize()
})()
