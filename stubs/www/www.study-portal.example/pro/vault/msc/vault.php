{"heroes": [
  {"name": "Entrance papers 2019", "imageurl": "https://www.study-portal.example/pro/vault/msc/files/entrance-2019.pdf"},
  {"name": "Entrance papers 2020", "imageurl": "https://www.study-portal.example/pro/vault/msc/files/entrance-2020.pdf"}
]}
