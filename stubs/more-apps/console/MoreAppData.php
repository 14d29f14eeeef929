{"result": [
{"Name": "Word Hunt", "Imagelink": "http://more-apps.example/icons/app6.png", "Applink": "market://details?id=example.wordhunt", "Status": "Yes"},
{"Name": "Ludo", "Imagelink": "http://more-apps.example/icons/app6.png", "Applink": "market://details?id=example.ludo", "Status": "YES"},
{"Name": "Maze Run", "Imagelink": "http://more-apps.example/icons/app0.png", "Applink": "market://details?id=example.mazerun", "Status": "no"},
{"Name": "Pool Shot", "Imagelink": "http://more-apps.example/icons/app7.png", "Applink": "market://details?id=example.poolshot", "Status": "yes"}
]}
