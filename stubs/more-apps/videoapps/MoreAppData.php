{"result": [
{"Name": "Dice Duel", "Imagelink": "http://more-apps.example/icons/app0.png", "Applink": "market://details?id=example.diceduel", "Status": "Yes"},
{"Name": "Ludo", "Imagelink": "http://more-apps.example/icons/app7.png", "Applink": "market://details?id=example.ludo", "Status": "Yes"},
{"Name": "Snake Race", "Imagelink": "http://more-apps.example/icons/app6.png", "Applink": "market://details?id=example.snakerace", "Status": "No"},
{"Name": "Carrom Club", "Imagelink": "http://more-apps.example/icons/app1.png", "Applink": "market://details?id=example.carromclub", "Status": "Yes"},
{"Name": "Chess Pals", "Imagelink": "http://more-apps.example/icons/app2.png", "Applink": "market://details?id=example.chesspals", "Status": "Yes"},
{"Name": "Bingo Hall", "Imagelink": "http://more-apps.example/icons/app3.png", "Applink": "market://details?id=example.bingohall", "Status": "Yes"},
{"Name": "Tile Match", "Imagelink": "http://more-apps.example/icons/app4.png", "Applink": "market://details?id=example.tilematch", "Status": "Yes"},
{"Name": "Card Stack", "Imagelink": "http://more-apps.example/icons/app5.png", "Applink": "market://details?id=example.cardstack", "Status": "Yes"}
]}
