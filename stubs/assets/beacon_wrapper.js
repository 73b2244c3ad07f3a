// Stand-in for the support service's beacon script (see beacon_wrapper.html). The app calls the page through
// Beacon(method, ...) (BridgeMessage.toScriptCall) and the page answers through the bridge object "Android"
// (BeaconWebView.BeaconJsBridge).
(function () {
  function show(id, text) {
    document.getElementById(id).textContent = text
  }

  function showSuggestions(suggestions) {
    var list = document.getElementById("suggestions")
    list.textContent = ""
    suggestions.forEach(function (suggestion) {
      var item = document.createElement("li")
      if (typeof suggestion === "string") {
        item.textContent = "Article " + suggestion
      } else {
        // A custom link leaves the page; the app opens it outside (BeaconWebView.isUrlAllowed).
        var link = document.createElement("a")
        link.href = suggestion.url
        link.textContent = suggestion.text
        item.appendChild(link)
      }
      list.appendChild(item)
    })
  }

  var methods = {
    init: function (beaconId, deviceId) {
      show("beacon", "Beacon " + beaconId + " on device " + deviceId)
      Android.onBeaconReady()
      Android.onBeaconOpened()
    },
    open: function () {
      Android.onBeaconOpened()
    },
    config: function (config) {
      var labels = (config && config.labels) || {}
      if (labels.wereHereToHelp) show("title", labels.wereHereToHelp)
    },
    identify: function (person) {
      show("person", (person.name ? person.name + " " : "") + "<" + person.email + ">")
    },
    logout: function () {
      show("person", "")
    },
    suggest: showSuggestions,
    navigate: function (path) {
      show("route", path)
    },
    prefill: function () {},
    "session-data": function () {}
  }

  window.Beacon = function (method) {
    var handler = methods[method]
    if (handler) handler.apply(null, Array.prototype.slice.call(arguments, 1))
  }

  document.getElementById("close").addEventListener("click", function () {
    Android.onBeaconClosed()
  })

  Android.onBeaconSdkLoaded()
})()
