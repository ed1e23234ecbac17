{"heroes": [
  {"name": "Classical Mechanics notes", "imageurl": "https://www.learning-portal.example/pro/download/bsc/files/mechanics.pdf"},
  {"name": "Optics lab manual", "imageurl": "https://www.learning-portal.example/pro/download/bsc/files/optics-lab.pdf"}
]}
